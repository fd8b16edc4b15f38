#!/usr/bin/env python3
"""Build step for the Android parts that Maven does not know.

Maven copies every AAR of the dependency graph into target/aar. This step
1. unpacks each AAR's classes.jar and libs/*.jar into target/classes, so that they are on the
   compile and test class paths;
2. copies each AAR's res, rewritten where Debian's aapt (v1) rejects what aapt2 accepts;
3. links the app's res (src/main/res) with every library's res against framework-res.apk into
   target/resources.apk, writes the app's R (tv.ao.vivo.R) and one R class per library package
   (the library's R.txt names, with the linked ids);
4. writes com/android/tools/test_config.properties, which tells Robolectric where the resources
   APK, the manifest and the assets are.
Usage: android_res.py <basedir> <framework-res.apk> [<build directory>]
"""
import hashlib
import os
import re
import shutil
import subprocess
import sys
import zipfile
import xml.etree.ElementTree as ET

base = os.path.abspath(sys.argv[1])
framework = sys.argv[2]
target = sys.argv[3] if len(sys.argv) > 3 else os.path.join(base, 'target')
aar_dir = os.path.join(target, 'aar')
work = os.path.join(target, 'android')
classes = os.path.join(target, 'classes')
gen_app = os.path.join(target, 'generated-sources', 'r-app')
gen_libs = os.path.join(target, 'generated-sources', 'r-libs')
manifest = os.path.join(base, 'src', 'main', 'AndroidManifest.xml')
app_res = os.path.join(base, 'src', 'main', 'res')
app_assets = os.path.join(base, 'src', 'main', 'assets')
apk = os.path.join(target, 'resources.apk')
test_config = os.path.join(target, 'test-classes', 'com', 'android', 'tools', 'test_config.properties')


def inputs_digest(aars):
    h = hashlib.sha1()
    for path in aars + [manifest, __file__]:
        h.update(path.encode())
        h.update(str(os.path.getmtime(path)).encode())
    for root, _, files in os.walk(app_res):
        for f in sorted(files):
            p = os.path.join(root, f)
            h.update(p.encode())
            h.update(str(os.path.getmtime(p)).encode())
    return h.hexdigest()


def framework_attrs():
    out = subprocess.run(['aapt', 'd', 'resources', framework], capture_output=True, text=True).stdout
    return set(re.findall(r'android:attr/(\w+):', out))


def unpack_classes(aar, name):
    with zipfile.ZipFile(aar) as z:
        jars = [n for n in z.namelist() if n == 'classes.jar' or (n.startswith('libs/') and n.endswith('.jar'))]
        for j in jars:
            path = os.path.join(work, 'jars', name + '-' + j.replace('/', '_'))
            os.makedirs(os.path.dirname(path), exist_ok=True)
            with open(path, 'wb') as f:
                f.write(z.read(j))
            with zipfile.ZipFile(path) as cj:
                for n in cj.namelist():
                    if n.endswith('/') or n == 'META-INF/MANIFEST.MF':
                        continue
                    out = os.path.join(classes, n)
                    os.makedirs(os.path.dirname(out), exist_ok=True)
                    with open(out, 'wb') as f:
                        f.write(cj.read(n))


def qualifier_api(folder):
    m = re.search(r'-v(\d+)$', folder)
    return int(m.group(1)) if m else 0


def expand_macros(text, macros, fractions):
    text = re.sub(r'\s*<macro name="[^"]+">[^<]*</macro>', '', text)
    text = re.sub(r'@dimen/(\w+)', lambda m: ('@fraction/' if m.group(1) in fractions else '@dimen/') + m.group(1), text)
    return re.sub(r'@macro/(\w+)', lambda m: macros[m.group(1)], text)


ATTR_DEF = re.compile(r'<attr\b(?=[^>]*\bname="(\w+)")(?=[^>]*format=|[^>]*[^/]>)[^>]*?(?:/>|>.*?</attr>)', re.S)


def rewrite_values(text, known, defined):
    """values XML: the rewrites that aapt v1 needs."""
    text = re.sub(r'<!--.*?-->', '', text, flags=re.S)
    # an attr that an earlier library defined already: a reference in a styleable, else nothing
    parts = re.split(r'(<declare-styleable.*?</declare-styleable>)', text, flags=re.S)
    for i, part in enumerate(parts):
        ref = part.startswith('<declare-styleable')
        parts[i] = ATTR_DEF.sub(lambda m: ('<attr name="%s"/>' % m.group(1) if ref else '')
                                if m.group(1) in defined else m.group(0), part)
    text = ''.join(parts)
    text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
    text = re.sub(r'<id name="([^"]+)">\s*</id>', r'<item type="id" name="\1"/>', text)
    text = re.sub(r'<dimen name="([^"]+)">([0-9.]+%)</dimen>', r'<item name="\1" type="fraction">\2</item>', text)

    def styleable(m):
        body = m.group(2)
        seen = set()
        out = []
        for a in re.finditer(r'<attr\b[^>]*?(?:/>|>.*?</attr>)', body, re.S):
            tag = a.group(0)
            name = re.search(r'name="([^"]+)"', tag).group(1)
            if name in seen:
                continue
            seen.add(name)
            if name.startswith('android:'):
                attr = name[len('android:'):]
                if attr not in known:
                    out.append('<attr name="%s" format="float"/>' % attr if attr == 'lStar' else '')
                    continue
                tag = re.sub(r'\s*format="[^"]*"', '', tag)
            out.append(tag)
        return m.group(1) + '\n'.join(out) + m.group(3)

    text = re.sub(r'(<declare-styleable[^>]*>)(.*?)(</declare-styleable>)', styleable, text, flags=re.S)

    def style_item(m):
        attr = m.group(1)
        return '' if attr not in known else m.group(0)

    text = re.sub(r'<item name="android:(\w+)"[^>]*>.*?</item>', style_item, text, flags=re.S)
    text = re.sub(r'<item name="android:(\w+)"[^>]*/>', style_item, text)
    return text


def rewrite_xml(text, known):
    """layouts, drawables, colors, ...: forward ids and attributes newer than the framework."""
    text = re.sub(r'"@id/', '"@+id/', text)

    def attr(m):
        return '' if m.group(1) not in known else m.group(0)

    return re.sub(r'\s+android:(\w+)="[^"]*"', attr, text)


def copy_res(src, dst, known, defined):
    macros = {}
    fractions = set()
    own = set()
    for folder in os.listdir(src):
        if folder.startswith('values'):
            for f in os.listdir(os.path.join(src, folder)):
                with open(os.path.join(src, folder, f), encoding='utf-8') as fh:
                    text = fh.read()
                macros.update(re.findall(r'<macro name="([^"]+)">([^<]*)</macro>', text))
                fractions.update(re.findall(r'<dimen name="([^"]+)">[0-9.]+%</dimen>', text))
                own.update(m.group(1) for m in ATTR_DEF.finditer(re.sub(r'<!--.*?-->', '', text, flags=re.S)))
    while any(v.startswith('@macro/') for v in macros.values()):
        macros = {k: macros[v[7:]] if v.startswith('@macro/') else v for k, v in macros.items()}
    for folder in sorted(os.listdir(src)):
        if qualifier_api(folder) > 29:
            continue
        for f in os.listdir(os.path.join(src, folder)):
            s = os.path.join(src, folder, f)
            d = os.path.join(dst, folder, f)
            os.makedirs(os.path.dirname(d), exist_ok=True)
            if f.endswith('.xml'):
                with open(s, encoding='utf-8') as fh:
                    text = expand_macros(fh.read(), macros, fractions)
                text = rewrite_values(text, known, defined) if folder.startswith('values') else rewrite_xml(text, known)
                with open(d, 'w', encoding='utf-8') as fh:
                    fh.write(text)
            else:
                shutil.copyfile(s, d)
    defined.update(own)


def read_symbols(path):
    """R.txt lines: '<int|int[]> <type> <name> <value>'."""
    symbols = []
    with open(path) as f:
        for line in f:
            parts = line.split(None, 3)
            if len(parts) == 4:
                symbols.append(parts)
    return symbols


def write_r(package, symbols, linked, folder):
    by_type = {}
    for kind, rtype, name, value in symbols:
        key = (rtype, name)
        value = linked.get(key, linked.get((rtype, name.replace('_android_lStar', '_lStar')), (kind, value)))[1]
        if kind == 'int[]':
            value = value.strip()
            if not value.startswith('{'):
                value = '{ %s }' % value
        by_type.setdefault(rtype, []).append((kind, name, value.strip()))
    out = ['package %s;' % package, '', 'public final class R {']
    for rtype in sorted(by_type):
        out.append('  public static final class %s {' % rtype)
        for kind, name, value in by_type[rtype]:
            mod = 'public static final' if kind == 'int[]' else 'public static'
            out.append('    %s %s %s = %s;' % (mod, kind, name, value))
        out.append('  }')
    out.append('}')
    path = os.path.join(folder, *package.split('.'), 'R.java')
    os.makedirs(os.path.dirname(path), exist_ok=True)
    with open(path, 'w') as f:
        f.write('\n'.join(out) + '\n')


def main():
    aars = sorted(os.path.join(aar_dir, f) for f in os.listdir(aar_dir) if f.endswith('.aar')) \
        if os.path.isdir(aar_dir) else []
    stamp = os.path.join(work, 'stamp')
    digest = inputs_digest(aars)
    if os.path.exists(stamp) and open(stamp).read() == digest and os.path.exists(apk) \
            and os.path.exists(test_config) and os.path.isdir(os.path.join(classes, 'androidx')):
        return
    shutil.rmtree(work, ignore_errors=True)
    shutil.rmtree(gen_app, ignore_errors=True)
    shutil.rmtree(gen_libs, ignore_errors=True)
    os.makedirs(work)
    known = framework_attrs()
    defined = set()
    libs = []
    for aar in aars:
        name = os.path.basename(aar)[:-4]
        unpack_classes(aar, name)
        x = os.path.join(work, 'x', name)
        with zipfile.ZipFile(aar) as z:
            z.extractall(x)
        pkg = ET.parse(os.path.join(x, 'AndroidManifest.xml')).getroot().get('package')
        res = os.path.join(x, 'res')
        rtxt = os.path.join(x, 'R.txt')
        has_res = os.path.isdir(res) and any(os.listdir(res))
        if has_res:
            copy_res(res, os.path.join(work, 'res', name), known, defined)
        libs.append((name, pkg, rtxt if os.path.exists(rtxt) else None, has_res))
    cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors',
           '-M', manifest, '-I', framework, '-F', apk, '-J', gen_app,
           '--output-text-symbols', work, '-S', app_res]
    for name, pkg, rtxt, has_res in libs:
        if has_res:
            cmd += ['-S', os.path.join(work, 'res', name)]
    if os.path.isdir(app_assets):
        cmd += ['-A', app_assets]
    os.makedirs(gen_app, exist_ok=True)
    r = subprocess.run(cmd, capture_output=True, text=True)
    if r.returncode != 0:
        sys.stderr.write(r.stdout + r.stderr)
        sys.exit('aapt failed')
    linked = {}
    for kind, rtype, name, value in read_symbols(os.path.join(work, 'R.txt')):
        linked[(rtype, name)] = (kind, value)
    app_package = ET.parse(manifest).getroot().get('package')
    done = {app_package}
    for name, pkg, rtxt, has_res in libs:
        if rtxt and pkg not in done:
            done.add(pkg)
            write_r(pkg, read_symbols(rtxt), linked, gen_libs)
    os.makedirs(os.path.dirname(test_config), exist_ok=True)
    with open(test_config, 'w') as f:
        f.write('android_merged_manifest=%s\n' % manifest)
        f.write('android_resource_apk=%s\n' % apk)
        f.write('android_merged_assets=%s\n' % app_assets)
        f.write('android_custom_package=%s\n' % app_package)
    with open(stamp, 'w') as f:
        f.write(digest)


main()
