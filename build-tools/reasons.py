#!/usr/bin/env python3
"""Writes the README section listing the files left out of the compile, one line each with its reason."""
import os, re, sys, zipfile, glob, subprocess
ROOT = os.getcwd()
SRC = os.path.join(ROOT, 'src/main/java')
first = subprocess.run(['git', 'ls-tree', '-r', '--name-only', 'd2f3c98', 'src/main/java'], capture_output=True, text=True).stdout.split()
moved = dict(l.split('\t')[1:] for l in subprocess.run(['git', 'diff', '--cached', '-M', '--diff-filter=R', '--name-status', 'd2f3c98', '--', 'src/main/java'], capture_output=True, text=True).stdout.splitlines())
first = [moved.get(p, p)[len('src/main/java/'):] for p in first]
excl = [l.strip() for l in open('compile-excludes.txt') if l.strip() and not l.startswith('#')]
exset = set(excl)
# classes available
avail = set()
for dp, dn, fn in os.walk(os.path.join(ROOT, 'app/target/classes')):
    for f in fn:
        if f.endswith('.class'):
            avail.add(os.path.relpath(os.path.join(dp, f), os.path.join(ROOT, 'app/target/classes'))[:-6].replace('/', '.').replace('$', '.'))
tree_avail = set(avail)
jars = glob.glob(os.path.join(ROOT, 'android-deps/target/*.jar')) + glob.glob(os.path.join(ROOT, 'app/target/robolectric-deps/*.jar'))
for l in open(os.path.join(ROOT, 'build-tools/lock.txt')):
    g, a, v, t, s = l.strip().split(':')
    if t == 'jar':
        jars += glob.glob(os.path.expanduser(f"~/.m2/repository/{g.replace('.', '/')}/{a}/{v}/{a}-{v}.jar"))
for j in jars:
    try:
        with zipfile.ZipFile(j) as z:
            for n in z.namelist():
                if n.endswith('.class'):
                    avail.add(n[:-6].replace('/', '.').replace('$', '.'))
    except Exception:
        pass

avail_pk = set(c.rsplit('.', 1)[0] for c in avail - tree_avail)
tree = {}
for p in first:
    tree[os.path.splitext(p)[0].replace('/', '.')] = p
dups = {}
mp = open(os.path.join(ROOT, '../shared/MAP.md')).read()
for m in re.finditer(r'^\| ([^|]+?) \([\d,]+[^|]*\| ([^| ]+?)(?: \([\d,]+\))? \|', mp, re.M):
    pass
for fuller, red in re.findall(r'^\| ([\w/.…]+\.(?:java|kt))[^|]*\| ([\w/.…]+\.(?:java|kt))[^|]*\|', mp, re.M):
    dups[red.replace('com/…/', 'com/meltelin/android/library/')] = fuller
OBF = re.compile(r'^(?:[a-z][a-z0-9]?|[a-z]{2})\.[a-z]+\d*_2$|\.[a-z]\d?_2$')
out = []
for p in sorted(excl):
    if not os.path.exists(os.path.join(SRC, p)):
        continue
    if p.endswith('.2.java'):
        out.append((p, 'the rest of E2EELoginParameters, merged into it')); continue
    txt = open(os.path.join(SRC, p), errors='replace').read()
    red = [k for k in dups if p.endswith(k.split('/')[-1]) and (k in p or p.endswith(k))]
    if p in dups:
        out.append((p, f'second copy of {dups[p]}')); continue
    imps = re.findall(r'^import\s+(?:static\s+)?([\w.]+)', txt, re.M)
    missing_nowhere, missing_excl, obf = [], [], []
    for i in imps:
        if i.startswith(('java.', 'javax.', 'kotlin.', 'sun.')) and i in avail or i.startswith('java.'):
            continue
        if i in avail or i.rsplit('.', 1)[0] in avail or i.rsplit('.', 1)[0] in avail_pk:
            continue
        if i in tree:
            if tree[i] in exset:
                missing_excl.append(i)
            continue
        if OBF.search(i):
            obf.append(i)
        else:
            missing_nowhere.append(i)
    pkg = os.path.dirname(p).replace('/', '.')
    for q in excl:
        if q in exset and q != p and os.path.dirname(q).replace('/', '.') == pkg:
            n = os.path.splitext(os.path.basename(q))[0]
            if re.search(r'\b' + re.escape(n) + r'\b', txt):
                missing_excl.append(pkg + '.' + n)
    if len(obf) >= 3:
        out.append((p, f'decompiled code written against {len(obf)} renamed library names ({", ".join(obf[:2])}, ...) that no library or file has'))
    elif missing_nowhere:
        out.append((p, 'needs ' + ', '.join(missing_nowhere[:3]) + (' ...' if len(missing_nowhere) > 3 else '') + ' (defined nowhere)'))
    elif missing_excl:
        out.append((p, 'needs ' + ', '.join(missing_excl[:3]) + (' ...' if len(missing_excl) > 3 else '') + ' (left out too)'))
    else:
        out.append((p, "the members or types it uses don't match the classes it names"))
compiled = sum(1 for p in first if p not in exset)
fset = set(first)
out = [(p, r if p in fset else 'written here for a gap; ' + r) for p, r in out]
left = sum(1 for p, r in out if p in fset)
print(f"{compiled} of the first commit's {len(first)} files are compiled and {left} are left out; {len(out) - left} files written here for gaps wait on the list too.")
print()
for p, r in out:
    print(f'- `{p}`: {r}')
