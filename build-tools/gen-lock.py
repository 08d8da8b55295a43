#!/usr/bin/env python3
"""Maintenance helper (NOT run by the build): turn deps-direct.txt into the flattened,
fully pinned dependency lists that android-deps/pom.xml (LOCK-MAIN: compile + runtime)
and app/pom.xml (LOCK-TEST: provided + test) carry between their BEGIN/END comments.

Why: AndroidX POMs (a) pin siblings with exact ranges like [1.10.0], (b) refer to
AAR-only artifacts without <type>aar</type> (so Maven looks for a .jar that does not
exist), and (c) KMP "root" artifacts (androidx.compose.ui:ui ...) ship only a Kotlin
metadata .jar and point at the real *-android AAR.  Plain transitive resolution in
Maven therefore fails.  This script resolves once the way Gradle would (highest
requested version of every group:artifact wins), checks which file type really exists
(aar or jar), drops metadata-only jars, and writes every artifact of the closure as a
direct dependency with <exclusions>*:*</exclusions>.  The build itself then needs no
version ranges, no dependencyManagement and no network metadata look-ups.

usage: python3 tools/gen-lock.py      (needs network to Maven Central, ~1 min)
"""
import json, os, re, subprocess, sys, zipfile

HERE = os.path.dirname(os.path.abspath(__file__))
ROOT = os.path.dirname(HERE)
WORK = os.path.join(HERE, 'resolve')
os.makedirs(WORK, exist_ok=True)
MG = os.path.join(HERE, 'mgmt.json')
DEP = 'org.apache.maven.plugins:maven-dependency-plugin:3.8.1'
M2 = os.path.expanduser('~/.m2/repository')

direct = []
for l in open(os.path.join(ROOT, 'deps-direct.txt')):
    l = l.split('#')[0].strip()
    if l:
        direct.append(l.split(':'))
# A provided AAR is compile-only: taken alone (its own dependencies are not resolved or locked) and
# written to android-deps/provided/pom.xml, whose jar of its classes app takes with scope provided.
alone = [d for d in direct if d[3] == 'aar' and d[4] == 'provided']
direct = [d for d in direct if d not in alone]
mgmt = json.load(open(MG)) if os.path.exists(MG) else {}
for g, a, v, t, s in direct:
    mgmt[f'{g}:{a}'] = v
PINNED = {'org.robolectric:nativeruntime-dist-compat': '1.0.19'}
mgmt.update(PINNED)
FIXED = {f'{g}:{a}' for g, a, v, t, s in direct} | set(PINNED)
SCOPE_RANK = {'compile': 4, 'provided': 3, 'runtime': 2, 'test': 1}


def vkey(v):
    out = []
    for p in re.split(r'[.\-]', v):
        if p.isdigit():
            out.append((1, int(p), ''))
        elif re.match(r'(alpha|beta|rc|dev)', p, re.I):
            out.append((0, 0, p))
        else:
            out.append((2, 0, p))
    return out


def mgmt_xml(m):
    rows = []
    for k, v in sorted(m.items()):
        g, a = k.split(':')
        for t in ('jar', 'aar'):
            tt = '' if t == 'jar' else '<type>aar</type>'
            rows.append(f'<dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{v}</version>{tt}</dependency>')
    return '\n'.join(rows)


def run(args):
    r = subprocess.run(['mvn', '-B'] + args, cwd=WORK, capture_output=True, text=True)
    return r.returncode, r.stdout


def probe_pom(deps_xml, mg=''):
    open(os.path.join(WORK, 'pom.xml'), 'w').write(f'''<project xmlns="http://maven.apache.org/POM/4.0.0"><modelVersion>4.0.0</modelVersion>
<groupId>probe</groupId><artifactId>resolve</artifactId><version>1</version>
<dependencyManagement><dependencies>
{mg}
</dependencies></dependencyManagement>
<dependencies>
{deps_xml}
</dependencies></project>''')


def dep(g, a, v, t, s, excl=False):
    tt = '' if t == 'jar' else f'<type>{t}</type>'
    ss = '' if s == 'compile' else f'<scope>{s}</scope>'
    ex = '<exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion></exclusions>' if excl else ''
    return f'<dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{v}</version>{tt}{ss}{ex}</dependency>'


# ---- 1. Gradle-like version selection -------------------------------------------------
for it in range(40):
    probe_pom('\n'.join(dep(g, a, v, t, s) for g, a, v, t, s in direct), mgmt_xml(mgmt))
    rc, out = run([f'{DEP}:tree', '-Dverbose', '-DoutputFile=' + WORK + '/tree.txt'])
    if rc != 0:
        e = '\n'.join(l for l in out.split('\n') if l.startswith('[ERROR]'))[:3000]
        m = re.search(r'version conflict among \[(.*?)\]', e)
        if not m:
            print('UNPARSED\n', e); sys.exit(1)
        vs = {}
        for c in m.group(1).split(', '):
            last = c.split(' -> ')[-1].split(':')
            vs.setdefault(last[0] + ':' + last[1], []).append(last[3].strip('[]()').split(',')[0])
        for ga, vv in vs.items():
            mx = max(vv, key=vkey)
            print('range conflict', ga, vv, '->', mx)
            if mgmt.get(ga) == mx:
                print('STUCK', e); sys.exit(1)
            mgmt[ga] = mx
        continue
    nodes = []
    req = {}
    for line in open(WORK + '/tree.txt').read().split('\n'):
        mm = re.search(r'([\w.\-]+):([\w.\-]+):(\w+):(?:[\w.\-]+:)?([^:\s]+):(\w+)', line)
        if not mm:
            continue
        g, a, t, v, s = mm.groups()
        if (g, a) == ('probe', 'resolve'):
            continue
        ga = f'{g}:{a}'
        for x in re.findall(r'version managed from ([^\s;)]+)', line) + re.findall(r'omitted for conflict with ([^\s;)]+)', line) + [v]:
            req.setdefault(ga, set()).add(x.strip('[]'))
        if 'omitted for' not in line:
            nodes.append((g, a, t, v, s))
    # Gradle module metadata "constraints" are published as <dependencyManagement> in
    # AndroidX POMs (e.g. every lifecycle-* at the same version): honour them too.
    for g, a, t, v, s in nodes:
        pf = f"{M2}/{g.replace('.', '/')}/{a}/{v}/{a}-{v}.pom"
        if not os.path.exists(pf):
            continue
        mm = re.search(r'<dependencyManagement>(.*?)</dependencyManagement>', open(pf).read(), re.S)
        for d in re.findall(r'<dependency>(.*?)</dependency>', mm.group(1), re.S) if mm else []:
            cg = re.search(r'<groupId>(.*?)</groupId>', d); ca = re.search(r'<artifactId>(.*?)</artifactId>', d)
            cv = re.search(r'<version>\[?([^<\],]+)', d)
            if cg and ca and cv and '<scope>import' not in d and f'{cg.group(1)}:{ca.group(1)}' in req:
                req[f'{cg.group(1)}:{ca.group(1)}'].add(cv.group(1))
    bumped = False
    sel = {}
    for g, a, t, v, s in nodes:
        sel.setdefault(f'{g}:{a}', set()).add(v)
    for ga, vs in req.items():
        if ga in FIXED:
            continue
        mx = max(vs, key=vkey)
        if ga in sel and any(vkey(x) < vkey(mx) for x in sel[ga]):
            print('bump', ga, sel[ga], '->', mx)
            mgmt[ga] = mx
            bumped = True
    json.dump(mgmt, open(MG, 'w'), indent=0, sort_keys=True)
    if not bumped:
        print('versions stable after', it + 1, 'rounds')
        break

# ---- 2. one entry per group:artifact, real file type, broadest scope -------------------
closure = {}
# test libraries that some POMs (Datadog) leak at runtime scope
LEAKED = re.compile(r'^(org\.junit|org\.mockito|net\.bytebuddy|org\.opentest4j|org\.objenesis|org\.apiguardian|com\.github\.xgouchet|dd-sdk-android\.tools)')
for g, a, t, v, s in nodes:
    if LEAKED.match(g):
        continue
    ga = f'{g}:{a}'
    c = closure.setdefault(ga, {'v': v, 'types': set(), 's': s})
    if vkey(v) > vkey(c['v']):
        c['v'] = v
    c['types'].add(t)
    if SCOPE_RANK[s] > SCOPE_RANK[c['s']]:
        c['s'] = s
for ga, c in closure.items():
    c['t'] = 'aar' if 'aar' in c['types'] else 'jar'


def try_resolve():
    probe_pom('\n'.join([dep(*ga.split(':'), c['v'], c['t'], c['s'], True) for ga, c in sorted(closure.items())]
                        + [dep(*d, True) for d in alone]))
    rc, out = run([f'{DEP}:resolve', '-DoutputFile=' + WORK + '/resolved.txt'])
    missing = re.findall(r'([\w.\-]+):([\w.\-]+):(jar|aar):([^\s,:]+)', ''.join(l for l in out.split('\n') if 'could not be resolved' in l))
    return rc, missing


for attempt in range(8):
    rc, missing = try_resolve()
    if rc == 0:
        break
    flipped = False
    for g, a, t, v in missing:
        if g == 'probe':
            continue
        c = closure.get(f'{g}:{a}')
        if c is None:
            continue
        if c.get('flipped'):  # served as neither jar nor aar (metadata-only or not mirrored): leave it out
            print('not served, dropped', f'{g}:{a}:{v}')
            del closure[f'{g}:{a}']
            flipped = True
        else:
            c['t'] = 'jar' if t == 'aar' else 'aar'
            c['flipped'] = flipped = True
            print('type', f'{g}:{a}:{v}', t, '->', c['t'])
    if not flipped:
        print('cannot resolve', missing); sys.exit(1)
else:
    sys.exit(1)

# drop Kotlin-multiplatform metadata-only jars (no .class inside)
for ga, c in list(closure.items()):
    if c['t'] != 'jar':
        continue
    g, a = ga.split(':')
    f = f"{M2}/{g.replace('.', '/')}/{a}/{c['v']}/{a}-{c['v']}.jar"
    if os.path.exists(f):
        with zipfile.ZipFile(f) as z:
            names = z.namelist()
            if not any(n.endswith('.class') for n in names) and any(
                    n.endswith('.knm') or n.endswith('kotlin-project-structure-metadata.json') for n in names):
                print('drop metadata-only jar', ga)
                del closure[ga]

# ---- 3. write the lock into the POMs ---------------------------------------------------
#   compile/runtime -> android-deps/pom.xml (inherited by app transitively)
#   provided/test   -> app/pom.xml (these scopes are not transitive)
#   provided AARs   -> android-deps/provided/pom.xml (taken alone, above)
order = {'compile': 0, 'runtime': 1, 'provided': 2, 'test': 3}
items = sorted(closure.items(), key=lambda kv: (order[kv[1]['s']], kv[0]))
main_rows = [dep(*ga.split(':'), c['v'], c['t'], c['s'], True) for ga, c in items if c['s'] in ('compile', 'runtime')]
test_rows = [dep(*ga.split(':'), c['v'], c['t'], c['s'], True) for ga, c in items if c['s'] in ('provided', 'test')]
print(len(main_rows), 'main +', len(test_rows), 'test/provided locked artifacts;',
      sum(1 for c in closure.values() if c['t'] == 'aar'), 'of them AARs')


def put(path, tag, rows):
    s = open(path).read()
    s, n = re.subn(r'(<!-- %s-BEGIN[^\n]*\n).*?([ \t]*<!-- %s-END -->)' % (tag, tag),
                   lambda m: m.group(1) + ''.join('    ' + r + '\n' for r in rows) + m.group(2), s, flags=re.S)
    assert n == 1, (path, tag)
    open(path, 'w').write(s)


put(os.path.join(ROOT, 'android-deps', 'pom.xml'), 'LOCK-MAIN', main_rows)
put(os.path.join(ROOT, 'app', 'pom.xml'), 'LOCK-TEST', test_rows)
put(os.path.join(ROOT, 'android-deps', 'provided', 'pom.xml'), 'LOCK-PROVIDED', [dep(*d, True) for d in alone])
open(os.path.join(HERE, 'lock.txt'), 'w').write(
    ''.join(f"{ga}:{v}:{t}:{s}\n" for ga, v, t, s in sorted(
        [(ga, c['v'], c['t'], c['s']) for ga, c in closure.items()] + [(f'{g}:{a}', v, t, s) for g, a, v, t, s in alone])))
