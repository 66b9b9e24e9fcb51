#!/usr/bin/env python3
"""Rewrites src/main/res/values/public.xml: every resource that src/main/res defines and that a
first-commit R.java names is pinned to its R.java number (types aapt v1 can pin).
usage: pin.py   (run from the project root)"""
import re, glob, os
SRC = 'src/main/java'
PIN = ['color', 'drawable', 'id', 'layout', 'mipmap', 'string', 'style']
def rfields(f):
    d = {}; t = None
    for l in open(f):
        m = re.match(r'\s*public static final class (\w+)', l)
        if m: t = m.group(1); continue
        m = re.match(r'\s*public static (?:final )?int (\w+)\s*=\s*(\d+)', l)
        if m and t in PIN: d[(t, m.group(1))] = int(m.group(2))
    return d
r = {}
r.update(rfields(SRC + '/vallelio/app/cone/R.java')); r.update(rfields(SRC + '/com/ex/videosdk/R.java'))
defined = set()
for f in glob.glob('src/main/res/**/*.xml', recursive=True):
    d = os.path.basename(os.path.dirname(f)); base = d.split('-')[0]
    s = open(f).read()
    if base != 'values':
        defined.add((base, os.path.basename(f)[:-4]))
        for m in re.finditer(r'"@\+id/(\w+)"', s): defined.add(('id', m.group(1)))
    else:
        if f.endswith('public.xml'): continue
        for m in re.finditer(r'<(\w+)\s+name="(\w+)"(?:\s+type="(\w+)")?', s):
            tag, name, typ = m.groups()
            t = typ if tag == 'item' and typ else tag
            if t == 'style' or tag == 'style': t = 'style'
            defined.add((t, name))
for f in glob.glob('src/main/res/*/*'):
    d = os.path.basename(os.path.dirname(f)); base = d.split('-')[0]
    if base in ('drawable', 'mipmap') : defined.add((base, os.path.basename(f).split('.')[0]))
# strings and styles that only the AARs define (their R.txt, once a build has unpacked them)
for f in glob.glob('target/aars/*/*/R.txt'):
    for l in open(f):
        p = l.split()
        if len(p) > 2 and p[1] in ('string', 'style'): defined.add((p[1], p[2]))
seen = {}
out = []
for (t, n) in sorted(defined):
    if (t, n) in r:
        v = r[(t, n)]
        if (t, v) in seen: continue
        seen[(t, v)] = n
        out.append('    <public type="%s" name="%s" id="0x%08x"/>' % (t, n, v))
open('src/main/res/values/public.xml', 'w').write('''<?xml version="1.0" encoding="utf-8"?>
<!-- Pins each resource that the code uses to the number its first-commit R.java gives
     (vallelio/app/cone/R.java, com/ex/videosdk/R.java); tools/ids.groovy checks them. -->
<resources>
''' + '\n'.join(out) + '\n</resources>\n')
print(len(out), 'pinned')
