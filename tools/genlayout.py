#!/usr/bin/env python3
"""Writes the layout XML behind ViewBinding classes, from their bind() lookups.
usage: genlayout.py RES_DIR BINDING.java...   (run from the project root)
Prints the <item type="layout"> aliases needed for shrunk layout names (R.layout.A) on stdout.
Layout files: the R name when it is lowercase, else the binding class name in snake case."""
import re, sys, os, glob

SRC = 'src/main/java'
SINGLE_CHILD = {'ScrollView', 'NestedScrollView', 'HorizontalScrollView', 'SwipeRefreshLayout',
                'SmartRefreshLayout', 'androidx.core.widget.NestedScrollView',
                'androidx.swiperefreshlayout.widget.SwipeRefreshLayout'}
WRAP = {'TextView', 'ImageView', 'Button', 'CheckBox', 'RadioButton', 'ImageButton', 'ProgressBar', 'Switch', 'EditText'}

def snake(n):
    return re.sub(r'(?<!^)(?=[A-Z])', '_', n).lower()

def all_bindings():
    m = {}
    for f in glob.glob(SRC + '/**/databinding/*Binding.java', recursive=True):
        m[os.path.basename(f)[:-5]] = f
    return m

BINDINGS = all_bindings()

def rfields(f):
    d = {}; t = None
    for l in open(f):
        m = re.match(r'\s*public static final class (\w+)', l)
        if m: t = m.group(1); continue
        m = re.match(r'\s*public static (?:final )?int (\w+)\s*=\s*(\d+)', l)
        if m and t: d[(t, m.group(1))] = int(m.group(2))
    return d

# an id number that stands under two names in the two R files is defined under the SDK's name
_app = rfields(SRC + '/vallelio/app/cone/R.java'); _sdk = rfields(SRC + '/com/ex/videosdk/R.java')
_sdk_by_num = {v: k[1] for k, v in _sdk.items() if k[0] == 'id'}
ID_NAME = {k[1]: _sdk_by_num[v] for k, v in _app.items() if k[0] == 'id' and v in _sdk_by_num}

def layout_of(cls, path=None):
    path = path or BINDINGS.get(cls)
    if not path: return cls, snake(cls[:-7])
    s = open(path).read()
    m = re.search(r'inflate\(\s*R\.layout\.(\w+)\s*,\s*(\w+)\s*(,\s*false)?\)', s)
    if not m: return None, None
    name = m.group(1)
    fname = name if name == name.lower() and len(name) > 2 else snake(cls[:-7])
    return name, fname

def tag_for(t, imports):
    fq = imports.get(t, t)
    if fq.startswith(('android.widget.', 'android.view.', 'android.webkit.')) or '.' not in fq:
        return fq.rsplit('.', 1)[-1]
    return fq

def gen(path, res):
    s = open(path).read()
    cls = os.path.basename(path)[:-5]
    imports = {i.rsplit('.', 1)[1]: i for i in re.findall(r'^import ([\w.]+);', s, re.M)}
    pkg = re.search(r'^package ([\w.]+);', s, re.M).group(1)
    name, fname = layout_of(cls, path)
    if not name:
        print('no layout for', path, file=sys.stderr); return None
    merge = re.search(r'inflate\(\s*R\.layout\.\w+\s*,\s*\w+\s*\)', s) is not None
    bind = s[s.find('bind(@NonNull View'):]
    rv = re.match(r'bind\(@NonNull View (\w+)\)', bind).group(1)
    bind = re.sub(r'\b%s\b' % rv, 'rootView', bind)
    children = []
    for m in re.finditer(r'(?:([\w.<>]+)\s+)?(\w+)\s*=\s*(?:\(([\w.]+)\)\s*)?ViewBindings\.findChildViewById\(\s*rootView\s*,\s*(R\.id\.\w+|id)\s*\)', bind):
        decl, var, cast, ref = m.groups()
        if ref == 'id':
            vid = re.findall(r'\bid\s*=\s*R\.id\.(\w+)\s*;', bind[:m.start()])[-1]
        else:
            vid = ref[5:]
        if not decl or decl == 'return':
            d = re.findall(r'([\w.<>]+)\s+%s\s*;' % re.escape(var), bind[:m.start()])
            decl = d[-1] if d else 'View'
        vid = ID_NAME.get(vid, vid)
        t = cast or decl
        inc = re.search(r'(\w+Binding)\.bind\(\s*%s\s*\)' % re.escape(var), bind)
        if inc and t == 'View':
            lname, lf = layout_of(inc.group(1))
            children.append(('include', vid, lf))
        else:
            children.append(('view', vid, tag_for(t, imports)))
    rm = re.search(r'new\s+%s\(\s*\((\w+)\)\s*rootView' % cls, bind)
    root_t = rm.group(1) if rm else None
    root_id = None
    rid = re.search(r'(\w+)\s+(\w+)\s*=\s*\((\w+)\)\s*rootView\s*;', bind)
    if rid:
        root_t = rid.group(3)
        root_id = ID_NAME.get(rid.group(2), rid.group(2))
        if ('id', root_id) not in _app and ('id', root_id) not in _sdk: root_id = None
    ns = 'xmlns:android="http://schemas.android.com/apk/res/android"'
    lines = ['<?xml version="1.0" encoding="utf-8"?>',
             '<!-- the views that %s binds -->' % cls]
    if merge:
        root_tag = 'merge'
    else:
        root_tag = tag_for(root_t, imports) if root_t else 'FrameLayout'
    wrap = root_tag.rsplit('.', 1)[-1] in SINGLE_CHILD and len(children) > 1
    attrs = ' android:layout_width="match_parent" android:layout_height="match_parent"' if not merge else ''
    if root_id: attrs += ' android:id="@+id/%s"' % root_id
    lines.append('<%s %s%s>' % (root_tag, ns, attrs))
    ind = '    '
    if wrap:
        lines.append(ind + '<LinearLayout android:layout_width="match_parent" android:layout_height="wrap_content" android:orientation="vertical">')
        ind += '    '
    for kind, vid, t in children:
        if kind == 'include':
            lines.append(ind + '<include android:id="@+id/%s" layout="@layout/%s" android:layout_width="match_parent" android:layout_height="wrap_content"/>' % (vid, t))
        else:
            w = 'wrap_content' if t in WRAP else 'match_parent'
            lines.append(ind + '<%s android:id="@+id/%s" android:layout_width="%s" android:layout_height="wrap_content"/>' % (t, vid, w))
    if wrap: lines.append('    </LinearLayout>')
    lines.append('</%s>' % root_tag)
    os.makedirs(os.path.join(res, 'layout'), exist_ok=True)
    open(os.path.join(res, 'layout', fname + '.xml'), 'w').write('\n'.join(lines) + '\n')
    if name != fname:
        return '    <item name="%s" type="layout">@layout/%s</item>' % (name, fname)
    return None

if __name__ == '__main__':
    res = sys.argv[1]
    for p in sys.argv[2:]:
        a = gen(p, res)
        if a: print(a)
