#!/usr/bin/env python3
"""Copy AAR res/ folders into a form that Debian's aapt (aapt1) accepts.

AARs are built with aapt2, whose resource syntax is a superset of aapt1's. This rewrites,
as plain text (so namespaces, comments and styled strings stay as they are):
  * <id name="x"/>                       -> <item type="id" name="x"/>
  * <macro name="m">body</macro>          -> dropped; every @macro/m in any XML file -> body
  * every id in the AAR's R.txt is declared in values/aapt1_ids.xml (aapt1 wants ids declared
    before an @id/ reference; aapt2 does not)
  * <dimen name="x">30%</dimen>           -> <item name="x" type="dimen" format="fraction">30%</item>
  * <attr format=".." name="android:x"/>  -> <attr name="android:x"/> (aapt1 reads the format as a
                                             redefinition of the framework attribute)
Usage: aapt1-compat.py OUT_DIR RES_DIR... ; RES_DIR i is written to OUT_DIR/i (same order).
"""
import os, re, shutil, sys

out_root, res_dirs = sys.argv[1], sys.argv[2:]
MACRO = re.compile(r'<macro\s+name="([^"]+)"\s*>(.*?)</macro>\s*', re.S)
macros = {}
# pass 1: collect macros from every library (a library may use another one's macro)
for res in res_dirs:
    for dirpath, _, files in os.walk(res):
        if os.path.basename(dirpath).startswith("values"):
            for f in files:
                if f.endswith(".xml"):
                    for name, body in MACRO.findall(open(os.path.join(dirpath, f), encoding="utf-8").read()):
                        macros[name] = body.strip()
for _ in range(5):  # macros may refer to macros
    for k, v in macros.items():
        macros[k] = re.sub(r"@macro/([\w.]+)", lambda m: macros.get(m.group(1), m.group(0)), v)


def fix(text, is_values):
    if is_values:
        text = MACRO.sub("", text)
        text = re.sub(r"<id(\s)", r'<item type="id"\1', text)
        text = re.sub(r"</id>", "</item>", text)
        text = re.sub(r'<dimen\s+name="([^"]+)"\s*>\s*([-\d.]+%p?)\s*</dimen>',
                      r'<item name="\1" type="dimen" format="fraction">\2</item>', text)
        text = re.sub(r'<attr\s+format="[^"]*"\s+name="(android:[^"]+)"', r'<attr name="\1"', text)
        text = re.sub(r'<attr\s+name="(android:[^"]+)"\s+format="[^"]*"', r'<attr name="\1"', text)
    return re.sub(r"@macro/([\w.]+)", lambda m: macros[m.group(1)], text)


shutil.rmtree(out_root, ignore_errors=True)
for i, res in enumerate(res_dirs):
    dst = os.path.join(out_root, str(i))
    for dirpath, _, files in os.walk(res):
        rel = os.path.relpath(dirpath, res)
        os.makedirs(os.path.join(dst, rel), exist_ok=True)
        for f in files:
            s, d = os.path.join(dirpath, f), os.path.join(dst, rel, f)
            if f.endswith(".xml"):
                text = open(s, encoding="utf-8").read()
                new = fix(text, os.path.basename(dirpath).startswith("values"))
                open(d, "w", encoding="utf-8").write(new)
            else:
                shutil.copyfile(s, d)
    # aapt1 wants an id declared before any @id/ use; aapt2 does not. Declare every id of R.txt.
    rtxt = os.path.join(os.path.dirname(os.path.abspath(res)), "R.txt")
    if os.path.exists(rtxt):
        declared = set()
        for dirpath, _, files in os.walk(dst):
            if os.path.basename(dirpath).startswith("values"):
                for f in files:
                    for tag in re.findall(r"<item\b[^>]*>", open(os.path.join(dirpath, f), encoding="utf-8").read()):
                        if 'type="id"' in tag:
                            declared.add(re.search(r'name="([^"]+)"', tag).group(1))
        ids = sorted({l.split()[2] for l in open(rtxt) if l.startswith("int id ")} - declared)
        if ids:
            os.makedirs(os.path.join(dst, "values"), exist_ok=True)
            with open(os.path.join(dst, "values", "aapt1_ids.xml"), "w") as f:
                f.write("<resources>\n" + "".join(f'  <item type="id" name="{i}"/>\n' for i in ids) + "</resources>\n")
