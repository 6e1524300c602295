<#-- 平台替身（stand-in）：选择标签的模板。文本框按输入向 autocompleteUri 取候选（JSON），
     选择链接在新窗口打开 selectUri（该页选中后回填本表单），隐藏域保存所选ID。 -->
<input type="text" id="${id}_text" value="${text?html}" list="${id}_list" placeholder="${title?html}" autocomplete="off"/>
<datalist id="${id}_list"></datalist>
<a href="${selectUri}?target=${id?url('UTF-8')}" target="_blank" onclick="window.open(this.href, '${id}_win', 'width=800,height=600'); return false;">选择${title?html}</a>
<input type="hidden" id="${id}" name="${name?html}" value="${value?html}"/>
<script>
(function () {
	var text = document.getElementById('${id}_text'), list = document.getElementById('${id}_list'),
		hidden = document.getElementById('${id}'), found = {};
	text.addEventListener('input', function () {
		hidden.value = found[text.value] || '';
		fetch('${autocompleteUri}?${autocompleteQueryName}=' + encodeURIComponent(text.value))
			.then(function (r) { return r.json(); })
			.then(function (data) {
				list.innerHTML = '';
				data.results.forEach(function (r) {
					found[r.text] = r.value;
					var option = document.createElement('option');
					option.value = r.text;
					list.appendChild(option);
				});
				hidden.value = found[text.value] || '';
			});
	});
})();
</script>
