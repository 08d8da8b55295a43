#!/usr/bin/env python3
"""Dev helper (not part of the build): compile, put every file with an error on compile-excludes.txt (section 'auto'), repeat.
usage: fixpoint.py [max_rounds]   (run from the project root)"""
import re, subprocess, sys, os
ROOT = os.getcwd()
EX = os.path.join(ROOT, 'compile-excludes.txt')
SUB = os.path.join(ROOT, 'app/target/src-subset/main/')
rounds = int(sys.argv[1]) if len(sys.argv) > 1 else 30
for r in range(rounds):
    p = subprocess.run(['mvn', '-q', '-B', '-o', 'compile'], capture_output=True, text=True, cwd=ROOT)
    out = p.stdout + p.stderr
    log = os.path.join(ROOT, 'app/target/fixpoint-last.log'); open(log, 'w').write(out)
    if p.returncode == 0:
        print('round', r, 'compiles'); break
    bad = set()
    for m in re.finditer(r'(?:file://)?' + re.escape(SUB) + r'([^\s:\[]+\.(?:kt|java))', out):
        bad.add(m.group(1))
    if not bad:
        print('round', r, 'failed with no file errors; see app/target/fixpoint-last.log'); sys.exit(1)
    lines = open(EX).read().splitlines()
    have = set(l.strip() for l in lines)
    new = sorted(b for b in bad if b not in have)
    if not new:
        print('round', r, 'errors only in excluded files?', sorted(bad)[:5]); sys.exit(1)
    with open(EX, 'a') as f:
        f.write(''.join(n + '\n' for n in new))
    print('round', r, 'excluded', len(new), 'more (kt' if any(n.endswith('.kt') for n in new) else '(java', ')', flush=True)
