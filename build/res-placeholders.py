#!/usr/bin/env python3
"""Adds to src/main/res each resource that the sources name (R.type.name) and res lacks, in its
plainest working form; it never changes a resource that is there.

- id: values/ids.xml; string: values/strings_placeholder.xml (the name in words; as many %s as the
  callers pass arguments); color, dimen, integer, array, style, attr: values/*_placeholder.xml.
- drawable and mipmap: a 16x16 PNG of one solid colour (a colour per name, so things can be told
  apart); animator: a short fade; font: a copy of a font this machine has.
- navigation: Debian's aapt knows no res/navigation, so the graphs live in res/xml and the build
  gives R a class navigation with the same ids as R.xml.
- layout: the views that the code looks up in it (the view binding beside it: `(Type) ...R.id.x`),
  of the types it casts them to, under the root type it casts the inflated view to; a nested
  binding's bind(...) becomes an <include>. menu and navigation: an empty one, to be filled by the
  screens that use them.
Run from anywhere; then read the new layouts once: a layout is only as right as the lookups found.
"""
import hashlib, os, re, struct, zlib, shutil
from xml.sax.saxutils import escape

top = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
SRC = os.path.join(top, 'src/main/java')
RES = os.path.join(top, 'src/main/res')
REF = re.compile(r'(?<![\w.])(?:(?:[a-z][\w]*\.)+)?R\.(\w+)\.(\w+)')
ANDROID_REF = re.compile(r"(?<![\w.])android\.R\.\w+\.\w+")

sources = {}
for root, _, names in os.walk(SRC):
    for n in names:
        if n.endswith(('.java', '.kt')):
            p = os.path.join(root, n)
            sources[p] = open(p, encoding='utf-8', errors='replace').read()

refs = {}
for p, text in sources.items():
    text = ANDROID_REF.sub('', text)
    for m in REF.finditer(text):
        if m.group(0).startswith(('com.android.internal.R',)):
            continue
        refs.setdefault(m.group(1), set()).add(m.group(2))


def existing(rtype):
    """Names of a type that res already defines (files and values entries)."""
    found = set()
    if not os.path.isdir(RES):
        return found
    for d in os.listdir(RES):
        base = d.split('-')[0]
        path = os.path.join(RES, d)
        if base == rtype or (rtype, base) == ('navigation', 'xml'):
            found |= {os.path.splitext(os.path.splitext(f)[0])[0] for f in os.listdir(path)}
        if base == 'values':
            for f in os.listdir(path):
                x = open(os.path.join(path, f), encoding='utf-8').read()
                tag = {'array': r'(?:string-|integer-)?array', 'style': 'style', 'attr': r'attr|declare-styleable'}.get(rtype, rtype)
                found |= {n.replace('.', '_') if rtype == 'style' else n for n in re.findall(r'<(?:%s)\s+name="([^"]+)"' % tag, x)}
                if rtype == 'id':
                    found |= set(re.findall(r'<item\s+type="id"\s+name="([^"]+)"', x))
                    found |= set(re.findall(r'<item\s+name="([^"]+)"\s+type="id"', x))
        if base in ('layout', 'menu', 'navigation') and rtype == 'id':
            for f in os.listdir(path):
                found |= set(re.findall(r'@\+id/(\w+)', open(os.path.join(path, f), encoding='utf-8').read()))
    return found


def xml_name(name):
    return name.replace('_', '.') if False else name


def write_values(fname, entries):
    if not entries:
        return
    os.makedirs(os.path.join(RES, 'values'), exist_ok=True)
    path = os.path.join(RES, 'values', fname)
    old = open(path, encoding='utf-8').read().replace('</resources>\n', '') if os.path.exists(path) else \
        '<?xml version="1.0" encoding="utf-8"?>\n<resources>\n'
    open(path, 'w', encoding='utf-8').write(old + ''.join('    %s\n' % e for e in entries) + '</resources>\n')


def colour(name):
    h = hashlib.md5(name.encode()).digest()
    return h[0] // 2 + 64, h[1] // 2 + 64, h[2] // 2 + 64


def png(path, rgb, size=16):
    raw = b''.join(b'\x00' + bytes(rgb) * size for _ in range(size))
    chunk = lambda t, d: struct.pack('>I', len(d)) + t + d + struct.pack('>I', zlib.crc32(t + d) & 0xffffffff)
    data = b'\x89PNG\r\n\x1a\n' + chunk(b'IHDR', struct.pack('>IIBBBBB', size, size, 8, 2, 0, 0, 0)) + \
        chunk(b'IDAT', zlib.compress(raw)) + chunk(b'IEND', b'')
    open(path, 'wb').write(data)


def words(name):
    return re.sub(r'\s+', ' ', name.replace('_', ' ')).strip().capitalize()


def string_args(name):
    n = 0
    for text in sources.values():
        for m in re.finditer(r'getString\(\s*(?:[\w.]+\.)?R\.string\.%s\s*,([^;]*)' % re.escape(name), text):
            depth, count = 0, 1
            for ch in m.group(1):
                if ch in '([{':
                    depth += 1
                elif ch in ')]}':
                    if depth == 0:
                        break
                    depth -= 1
                elif ch == ',' and depth == 0:
                    count += 1
            n = max(n, count)
    return n


added = {}
S = lambda t: sorted(refs.get(t, set()) - existing(t))

for name in S('string'):
    n = string_args(name)
    val = escape(words(name)).replace("'", "\\'") + ''.join(' %%%d$s' % (i + 1) for i in range(n))
    added.setdefault('string', []).append('<string name="%s">%s</string>' % (name, val))
write_values('strings_placeholder.xml', added.get('string'))
write_values('colors_placeholder.xml', ['<color name="%s">#%02X%02X%02X</color>' % ((n,) + colour(n)) for n in S('color')])
write_values('dimens_placeholder.xml', ['<dimen name="%s">16dp</dimen>' % n for n in S('dimen')])
write_values('integers_placeholder.xml', ['<integer name="%s">200</integer>' % n for n in S('integer')])
write_values('arrays_placeholder.xml', ['<array name="%s">\n        <item>@string/app_name</item>\n    </array>' % n for n in S('array')])
write_values('styles_placeholder.xml', ['<style name="%s" parent="%s" />' % (n.replace('_', '.'), '@android:style/Theme.Material.Light.NoActionBar' if n.startswith('Theme_') else '') for n in S('style')])
write_values('attrs_placeholder.xml', ['<attr name="%s" format="reference" />' % n for n in S('attr')])

for rtype in ('drawable', 'mipmap'):
    for n in S(rtype):
        os.makedirs(os.path.join(RES, rtype), exist_ok=True)
        png(os.path.join(RES, rtype, n + '.png'), colour(n))
for n in S('animator'):
    os.makedirs(os.path.join(RES, 'animator'), exist_ok=True)
    open(os.path.join(RES, 'animator', n + '.xml'), 'w').write(
        '<?xml version="1.0" encoding="utf-8"?>\n<objectAnimator xmlns:android="http://schemas.android.com/apk/res/android"\n'
        '    android:duration="300" android:propertyName="alpha" android:valueFrom="0.5" android:valueTo="1" />\n')
for n in S('font'):
    os.makedirs(os.path.join(RES, 'font'), exist_ok=True)
    shutil.copy('/usr/share/fonts/truetype/dejavu/DejaVuSans.ttf', os.path.join(RES, 'font', n + '.ttf'))
for rtype, body in (('menu', '<menu xmlns:android="http://schemas.android.com/apk/res/android" />\n'),
                    ('xml', '<navigation xmlns:android="http://schemas.android.com/apk/res/android"\n'
                                   '    xmlns:app="http://schemas.android.com/apk/res-auto"\n    android:id="@+id/%s" />\n')):
    for n in S('navigation' if rtype == 'xml' else rtype):
        os.makedirs(os.path.join(RES, rtype), exist_ok=True)
        open(os.path.join(RES, rtype, n + '.xml'), 'w').write('<?xml version="1.0" encoding="utf-8"?>\n' + (body % n if '%s' in body else body))

# Layouts from the lookups of the code that inflates or binds them.
FRAMEWORK = {'View', 'ViewGroup', 'TextView', 'Button', 'ImageView', 'ImageButton', 'EditText', 'LinearLayout',
             'FrameLayout', 'RelativeLayout', 'ScrollView', 'HorizontalScrollView', 'ProgressBar', 'CheckBox',
             'RadioButton', 'RadioGroup', 'Switch', 'Spinner', 'SeekBar', 'WebView', 'ListView', 'GridView',
             'Space', 'ViewStub', 'ToggleButton', 'TableLayout', 'TableRow', 'CheckedTextView', 'VideoView',
             'SurfaceView', 'TextureView', 'NumberPicker', 'DatePicker', 'RatingBar', 'ViewFlipper', 'ImageSwitcher'}
binding_layout = {}
for p, text in sources.items():
    cls = os.path.splitext(os.path.basename(p))[0]
    m = re.search(r'inflate\(\s*(?:[\w.]+\.)?R\.layout\.(\w+)', text)
    if m and cls.endswith('Binding'):
        binding_layout[cls] = m.group(1)


def fqn(simple, text):
    if simple in FRAMEWORK:
        return simple
    m = re.search(r'^import\s+([\w.]+\.%s);' % re.escape(simple), text, re.M)
    if m:
        return m.group(1)
    m = re.search(r'^package\s+([\w.]+);', text, re.M)
    return (m.group(1) + '.' + simple) if m else simple


def lookups(text):
    views = []
    for m in re.finditer(r'\(\s*([\w.]+)\s*\)\s*[\w.]+\.(?:g|findChildViewById|findViewById)\(\s*\w+\s*,?\s*(?:[\w.]+\.)?R\.id\.(\w+)\)', text):
        views.append((m.group(2), fqn(m.group(1).split('.')[-1], text) if '.' not in m.group(1) else m.group(1)))
    for m in re.finditer(r'(?<![\w)])\s*[\w.]+\.(?:g|findChildViewById|findViewById)\(\s*\w+\s*,?\s*(?:[\w.]+\.)?R\.id\.(\w+)\)', text):
        if m.group(1) not in {v for v, _ in views}:
            after = text[m.end():m.end() + 400]
            b = re.search(r'(\w+Binding)\.bind\(', after)
            views.append((m.group(1), ('include', b.group(1)) if b else 'View'))
    seen, out = set(), []
    for v in views:
        if v[0] not in seen:
            seen.add(v[0])
            out.append(v)
    return out


for name in S('layout'):
    users = [(p, t) for p, t in sources.items() if re.search(r'R\.layout\.%s\b' % re.escape(name), t)]
    views, root = [], 'FrameLayout'
    for p, t in users:
        for v in lookups(t):
            if v[0] not in {x for x, _ in views}:
                views.append(v)
        m = re.search(r'=\s*\(\s*([\w.]+)\s*\)\s*(?:view|rootView|inflate|root)\s*;', t)
        if m:
            root = fqn(m.group(1), t)
    lines = ['<?xml version="1.0" encoding="utf-8"?>',
             '<%s xmlns:android="http://schemas.android.com/apk/res/android"' % root,
             '    xmlns:app="http://schemas.android.com/apk/res-auto"',
             '    android:layout_width="match_parent"',
             '    android:layout_height="match_parent"%s>' % ('\n    android:orientation="vertical"' if root.endswith('LinearLayout') else '')]
    for vid, vtype in views:
        if isinstance(vtype, tuple):
            inc = binding_layout.get(vtype[1])
            if inc:
                lines.append('    <include android:id="@+id/%s" layout="@layout/%s"\n        android:layout_width="match_parent" android:layout_height="wrap_content" />' % (vid, inc))
                continue
            vtype = 'View'
        extra = ' android:text="@string/app_name"' if vtype.split('.')[-1] in ('TextView', 'Button') else ''
        lines.append('    <%s android:id="@+id/%s"\n        android:layout_width="wrap_content" android:layout_height="wrap_content"%s />' % (vtype, vid, extra))
    lines.append('</%s>' % root)
    os.makedirs(os.path.join(RES, 'layout'), exist_ok=True)
    open(os.path.join(RES, 'layout', name + '.xml'), 'w').write('\n'.join(lines) + '\n')
    added.setdefault('layout', []).append(name)

ids = S('id')
write_values('ids.xml', ['<item type="id" name="%s" />' % n for n in ids])
print('added: ' + ', '.join('%s %d' % (k, len(v)) for k, v in added.items()) + ', ids %d' % len(ids))
