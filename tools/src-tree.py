#!/usr/bin/env python3
"""Links the sources that the build compiles into one tree: src/main/java and stubs/java, less the
files that tools/left-out.txt names (glob patterns relative to the project root, '#' starts a comment).
usage: src-tree.py <project dir> <out dir>"""
import fnmatch, os, sys, shutil
base, out = sys.argv[1:3]
pats = []
for line in open(os.path.join(base, 'tools', 'left-out.txt'), encoding='utf-8'):
    line = line.split('#', 1)[0].strip()
    if line:
        pats.append(line)
shutil.rmtree(out, ignore_errors=True)
n = 0
for root in ('src/main/java', 'stubs/java'):
    top = os.path.join(base, root)
    for d, _, files in os.walk(top):
        for f in files:
            if not f.endswith(('.kt', '.java')):
                continue
            rel = os.path.relpath(os.path.join(d, f), base)
            if any(fnmatch.fnmatchcase(rel, p) for p in pats):
                continue
            dest = os.path.join(out, os.path.relpath(os.path.join(d, f), top))
            os.makedirs(os.path.dirname(dest), exist_ok=True)
            os.symlink(os.path.abspath(os.path.join(d, f)), dest)
            n += 1
print(f'src-tree: {n} source files in the build', file=sys.stderr)
