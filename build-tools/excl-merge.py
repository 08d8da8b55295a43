#!/usr/bin/env python3
# git merge driver for compile-excludes.txt: %O %A %B -> a line stays if both sides keep it or either side added it
import sys
def rd(p): return open(p).read().splitlines()
base, ours, theirs = map(rd, sys.argv[1:4])
B, O, T = set(base), set(ours), set(theirs)
keep = (O & T) | (O - B) | (T - B)
hdr = [l for l in ours if l.startswith('#') or not l.strip()]
body = sorted(l for l in keep if l.strip() and not l.startswith('#'))
hdr_lines = [l for l in ours if l.startswith('#')]
open(sys.argv[2], 'w').write(''.join(l + '\n' for l in hdr_lines + body))
