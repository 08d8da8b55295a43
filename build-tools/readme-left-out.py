#!/usr/bin/env python3
"""Rewrites README's 'Files left out of the build' section from compile-excludes.txt: one line per first-commit
file, with the reason a helper wrote for it (kept) or one derived from its imports (reasons.py)."""
import re, subprocess, os, collections
R = open('README.md').read()
head, sep, tail = R.partition('## Files left out of the build')
curated = {}
src = tail
for m in re.finditer(r'^- `([^`]+\.(?:java|kt))`: (.+)$', src, re.M):
    curated.setdefault(m.group(1), m.group(2))
gen = subprocess.run(['python3', 'build-tools/reasons.py'], capture_output=True, text=True).stdout
lines = gen.splitlines()
count_line = lines[0]
auto = {}
for l in lines[2:]:
    m = re.match(r'^- `([^`]+)`: (.+)$', l)
    if m: auto[m.group(1)] = m.group(2)
groups = collections.OrderedDict()
for p in sorted(auto):
    top = p.split('/')[0] if not p.startswith(('app/', 'com/')) else '/'.join(p.split('/')[:2 if p.startswith('app/') else 4])
    groups.setdefault(top, []).append(p)
out = ['## Files left out of the build', '',
       count_line + ' The list is `compile-excludes.txt`.', '',
       'The reasons, by kind (GUIDE.md "What may stay out of the build"): **second copy** (another class of the build, or',
       'the serializer that the serialization plugin generates, is the fuller copy); **needs X** (it compiles only once',
       'class X exists or compiles; "defined nowhere" means no file and no served library has X); **decompiled code',
       'written against renamed library names** (R8-merged code that calls library internals under invented packages',
       'and member names, such as `f1.s_2` for the Compose Composer: no small mend makes it compile); **the members or',
       "types it uses don't match** (the classes it names exist in another version's shape).", '']
for top, ps in groups.items():
    out.append(f'### {top}: {len(ps)}')
    for p in ps:
        out.append(f'- `{p}`: {curated.get(p, auto[p])}')
    out.append('')
open('README.md', 'w').write(head + '\n'.join(out))
print(count_line)
