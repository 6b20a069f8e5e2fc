#!/usr/bin/env python3
"""Compute a flat, Gradle-like ('highest requested version wins') dependency lock for an
Android project built with Maven, and write it into pom.xml between LOCK markers.

Input : deps-input.xml  (a normal pom: direct deps + BOM imports; <!--AUTO-MGMT--> marker in depMgmt)
Output: pom.xml section between <!-- BEGIN LOCK --> / <!-- END LOCK -->: every artifact of the
        graph declared directly (aar or jar), with its version pinned and <exclusions>*:*</exclusions>,
        so Maven does no transitive resolution of the (POM-broken) androidx graph at build time.
Uses only Maven (maven-dependency-plugin:tree, collection only: downloads POMs, not jars/aars).
"""
import os, re, subprocess, sys, shutil, tempfile
from functools import cmp_to_key

HERE = os.path.dirname(os.path.abspath(sys.argv[0]))
PROJ = os.path.abspath(sys.argv[1] if len(sys.argv) > 1 else '.')
INPUT = os.path.join(PROJ, 'deps-input.xml')
POM = os.path.join(PROJ, 'pom.xml')
MVN = ['mvn', '-B'] + [a for a in os.environ.get('MVN_ARGS', '').split() if a]
REPO = None
for a in MVN:
    if a.startswith('-Dmaven.repo.local='):
        REPO = a.split('=', 1)[1]
REPO = REPO or os.path.expanduser('~/.m2/repository')
DEP_PLUGIN = 'org.apache.maven.plugins:maven-dependency-plugin:3.8.1:tree'

def vcmp(a, b):
    pa = re.split(r'[.\-]', a); pb = re.split(r'[.\-]', b)
    for x, y in zip(pa, pb):
        if x == y: continue
        if x.isdigit() and y.isdigit(): return int(x) - int(y)
        if x.isdigit(): return 1
        if y.isdigit(): return -1
        return (x > y) - (x < y)
    if len(pa) == len(pb): return 0
    longer, sign = (pa, 1) if len(pa) > len(pb) else (pb, -1)
    nxt = longer[min(len(pa), len(pb))]
    return sign * (1 if nxt.isdigit() else -1)

def vmax(vs): return sorted(set(vs), key=cmp_to_key(vcmp))[-1]

work = tempfile.mkdtemp(prefix='genlock')
base = open(INPUT).read()
pins = {}   # (g,a,type) -> version
# explicit (non-import) dependencyManagement entries of the input are fixed: never upgraded
fixed = set()
_dm = re.search(r'<dependencyManagement>(.*?)</dependencyManagement>', base, re.S)
for d in re.findall(r'<dependency>(.*?)</dependency>', _dm.group(1) if _dm else '', re.S):
    if '<scope>import</scope>' in d: continue
    fixed.add((re.search(r'<groupId>(.*?)</groupId>', d).group(1), re.search(r'<artifactId>(.*?)</artifactId>', d).group(1)))

def write_work():
    entries = ''.join(
        f"      <dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{v}</version>"
        + (f"<type>{t}</type>" if t != 'jar' else '') + "</dependency>\n"
        for (g, a, t), v in sorted(pins.items()))
    open(os.path.join(work, 'pom.xml'), 'w').write(base.replace('<!--AUTO-MGMT-->', '<!--AUTO-MGMT-->\n' + entries))

def pom_of(g, a, v):
    return os.path.join(REPO, g.replace('.', '/'), a, v, f'{a}-{v}.pom')

def constraints_of(g, a, v, depth=0):
    """Gradle publishes dependency constraints (e.g. 'all lifecycle modules at the same version')
    as <dependencyManagement> in the POM; Maven ignores them, Gradle does not. Read them (and BOM imports)."""
    f = pom_of(g, a, v)
    if depth > 2 or not os.path.exists(f): return []
    dm = re.search(r'<dependencyManagement>(.*?)</dependencyManagement>', open(f).read(), re.S)
    out = []
    for d in re.findall(r'<dependency>(.*?)</dependency>', dm.group(1) if dm else '', re.S):
        gg = re.search(r'<groupId>(.*?)</groupId>', d); aa = re.search(r'<artifactId>(.*?)</artifactId>', d)
        vv = re.search(r'<version>(.*?)</version>', d)
        if not (gg and aa and vv) or '$' in vv.group(1): continue
        if '<scope>import</scope>' in d:
            out += constraints_of(gg.group(1), aa.group(1), vv.group(1), depth + 1)
        else:
            out.append((gg.group(1), aa.group(1), vv.group(1).strip('[]()').split(',')[0]))
    return out

def canon(g, a):
    # a Kotlin-multiplatform root module and its -android/-jvm platform module share one version
    for suf in ('-android', '-jvm'):
        if a.endswith(suf): return (g, a[:-len(suf)])
    return (g, a)

COORD = re.compile(r'([\w.\-]+):([\w.\-]+):(jar|aar|pom):(?:([\w.\-]+):)?([\w.\-\[\],()]+):(compile|provided|runtime|test|system)')
for it in range(80):
    write_work()
    out_file = os.path.join(work, 'tree.txt')
    r = subprocess.run(MVN + ['-f', os.path.join(work, 'pom.xml'), DEP_PLUGIN, '-Dverbose', '-DoutputFile=' + out_file],
                       capture_output=True, text=True)
    if 'BUILD SUCCESS' not in r.stdout:
        m = re.search(r'Could not resolve version conflict among \[(.*?)\] ->', r.stdout)
        if not m:
            print(r.stdout[-4000:]); sys.exit(1)
        cands = {}
        for c in m.group(1).split(', '):
            g, a, t, v = c.split(' -> ')[-1].split(':')
            cands.setdefault((g, a, t), []).append(v.strip('[]()').split(',')[0])
        for k, vs in cands.items():
            pins[k] = vmax(vs + ([pins[k]] if k in pins else []))
            print('conflict pin', k, pins[k], file=sys.stderr)
        continue
    tree = open(out_file).read().splitlines()[1:]
    requested = {}
    for line in tree:
        for m in COORD.finditer(line):
            g, a, t, cl, v, sc = m.groups()
            requested.setdefault(canon(g, a), set()).add(v.strip('[]()').split(',')[0])
        mm = re.search(r'version managed from ([\w.\-\[\],()]+)', line)
        if mm:
            m = COORD.search(line)
            requested[canon(m.group(1), m.group(2))].add(mm.group(1).strip('[]()').split(',')[0])
    for line in tree:
        if 'omitted for' in line: continue
        m = COORD.search(line)
        for (cg, ca, cv) in constraints_of(m.group(1), m.group(2), m.group(5).strip('[]()').split(',')[0]):
            if canon(cg, ca) in requested:
                requested[canon(cg, ca)].add(cv)
    changed = False
    for line in tree:
        m = COORD.search(line)
        g, a, t, cl, v, sc = m.groups()
        if (g, a) in fixed: continue
        best = vmax(requested[canon(g, a)])
        if pins.get((g, a, t)) != best and vcmp(best, v.strip('[]()').split(',')[0]) != 0:
            pins[(g, a, t)] = best; changed = True
            print('upgrade pin', (g, a, t), v, '->', best, file=sys.stderr)
    if not changed:
        break

# final selected nodes (not omitted)
sel = {}
for line in tree:
    if 'omitted for' in line: continue
    m = COORD.search(line)
    g, a, t, cl, v, sc = m.groups()
    prev = sel.get((g, a))
    rank = {'compile': 0, 'provided': 1, 'runtime': 2, 'test': 3, 'system': 4}
    if prev is None:
        sel[(g, a)] = [v, sc, {t}]
    else:
        if vcmp(v, prev[0]) > 0: prev[0] = v
        if rank[sc] < rank[prev[1]]: prev[1] = sc
        prev[2].add(t)

# <!--LOCK-DROP g:a--> in deps-input.xml: an artifact left out of the lock (another one serves its classes)
drop = set(re.findall(r'<!--LOCK-DROP (\S+)-->', base))
lock = []
for (g, a), (v, sc, types) in sorted(sel.items()):
    if f'{g}:{a}' in drop: continue
    pomtxt = open(pom_of(g, a, v)).read() if os.path.exists(pom_of(g, a, v)) else ''
    pk = re.search(r'<packaging>(\w+)</packaging>', pomtxt)
    packaging = pk.group(1) if pk else 'jar'
    # Kotlin-multiplatform root modules: packaging says aar but the artifact is a klib-metadata jar;
    # their classes live in the -android / -jvm sibling (which the tree also contains): skip the root.
    nodm = re.sub(r'<dependencyManagement>.*?</dependencyManagement>', '', pomtxt, flags=re.S)
    if re.search(rf'<artifactId>{re.escape(a)}-(android|jvm)</artifactId>', nodm):
        continue
    if packaging == 'pom':
        continue
    t = 'aar' if packaging == 'aar' else 'jar'
    lock.append((g, a, v, sc, t))

def dep_xml(g, a, v, sc, t):
    return (f"    <dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{v}</version>"
            + (f"<type>{t}</type>" if t != 'jar' else '')
            + (f"<scope>{sc}</scope>" if sc != 'compile' else '')
            + "<exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion></exclusions></dependency>\n")

body = ''.join(dep_xml(*x) for x in lock)
pom = open(POM).read()
pom = re.sub(r'(<!-- BEGIN LOCK[^\n]*-->\n).*?(\s*<!-- END LOCK -->)', lambda m: m.group(1) + body.rstrip('\n') + m.group(2), pom, flags=re.S)
open(POM, 'w').write(pom)
print(f'locked {len(lock)} artifacts ({sum(1 for x in lock if x[4]=="aar")} aar) into {POM}', file=sys.stderr)
shutil.rmtree(work)
