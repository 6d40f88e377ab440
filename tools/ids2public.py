#!/usr/bin/env python3
"""Pins the numbers of the hand-written id tables with aapt's res/values/public.xml.

The tables (ViewIds, DrawableIds, StringIds, StringResources, DimenResIds) hold the
numbers an earlier build gave the resources (0x7fTTEEEE: dimen 06, drawable 07, id 09, string 11);
both copies of a table share one numbering. This writes
  src/main/res/values/public.xml      <public> for every id of the tables, and for every drawable,
                                       string and dimen of the tables that the resources define
                                       (src/main/res or a library's res)
  src/main/res/values/ids_tables.xml  <item type="id"> for the table ids that neither a library nor
                                       another values file of src/main/res declares
Anim numbers (AnimationResIds, AnimResources, type 01) cannot be kept: aapt1 gives type 01 to attr.
Run from the project root after a build (the library res is read from target/aar-res):
  python3 tools/ids2public.py
Rerun it when a resource named in a table is added or removed, then build again."""
import glob, os, re, sys
import xml.etree.ElementTree as ET

TABLES = {  # file -> resource type
    "src/main/java/renrito/com/wondershoplib/ViewIds.java": "id",
    "src/main/java/com/renrito/wmpwebmanager/ViewIds.java": "id",
    "src/main/java/renrito/com/wondershoplib/DrawableIds.java": "drawable",
    "src/main/java/com/renrito/wmpwebmanager/DrawableIds.java": "drawable",
    "src/main/java/renrito/com/wondershoplib/StringIds.java": "string",
    "src/main/java/com/renrito/wmpwebmanager/StringResources.java": "string",
    "src/main/java/renrito/com/wondershoplib/DimenResIds.java": "dimen",
}
VALUES = "src/main/res/values"
OUTPUTS = ("public.xml", "ids_tables.xml")


def table_entries(path):
    """name -> number, from initialized constants and from blank finals set in a static block."""
    text = open(path, encoding="utf-8").read()
    text = re.sub(r"/\*.*?\*/", "", text, flags=re.S)
    text = re.sub(r"//[^\n]*", "", text)
    found = {n: int(v, 0) for n, v in
             re.findall(r"public static final int (\w+)\s*=\s*(0x[0-9a-fA-F]+|\d+)\s*;", text)}
    blank = set(re.findall(r"public static final int (\w+)\s*;", text))
    for n, v in re.findall(r"^\s*(\w+)\s*=\s*(0x[0-9a-fA-F]+|\d+)\s*;", text, re.M):
        if n in blank:
            found[n] = int(v, 0)
    return found


def defined(res_dir, skip=()):
    """(type, name) of the drawables, strings, dimens and ids a res folder defines."""
    out = set()
    for sub in sorted(os.listdir(res_dir)):
        d = os.path.join(res_dir, sub)
        kind = sub.split("-")[0]
        for f in sorted(os.listdir(d)):
            p = os.path.join(d, f)
            if kind == "drawable":
                out.add(("drawable", f.split(".")[0]))
            if not f.endswith(".xml") or p in skip:
                continue
            text = open(p, encoding="utf-8", errors="replace").read()
            if kind in ("layout", "menu"):  # aapt1 makes no id of an @+id in res/xml
                out.update(("id", n) for n in re.findall(r'"@\+id/(\w+)"', text))
            if kind != "values":
                continue
            for e in ET.fromstring(text).iter():
                typ = e.get("type") if e.tag == "item" else e.tag
                if typ in ("drawable", "string", "dimen", "id") and e.get("name"):
                    out.add((typ, e.get("name")))
    return out


def main():
    entries, problems = {}, []
    for path, typ in TABLES.items():
        for name, value in table_entries(path).items():
            if entries.setdefault((typ, name), value) != value:
                problems.append(f"{path}: {typ}/{name} = {value}, elsewhere {entries[(typ, name)]}")
    by_value = {}
    for key, value in entries.items():
        if by_value.setdefault(value, key) != key:
            problems.append(f"0x{value:08x} given to {by_value[value]} and {key}")
    if problems:
        sys.exit("\n".join(problems))

    outputs = {os.path.join(VALUES, f) for f in OUTPUTS}
    app = defined("src/main/res", skip=outputs)
    libs = set()
    for d in sorted(glob.glob("target/aar-res/*")):
        libs |= defined(d)
    if not libs:
        sys.exit("no library res in target/aar-res: build once first")

    pins = {k: v for k, v in entries.items() if k[0] == "id" or k in app or k in libs}
    with open(os.path.join(VALUES, "public.xml"), "w") as f:
        f.write("<resources>\n    <!-- Written by tools/ids2public.py from the id tables: do not edit. -->\n")
        for (typ, name), value in sorted(pins.items(), key=lambda kv: kv[1]):
            f.write(f'    <public type="{typ}" name="{name}" id="0x{value:08x}"/>\n')
        f.write("</resources>\n")
    declared = {n for t, n in app | libs if t == "id"}
    ids = sorted(n for t, n in pins if t == "id" and n not in declared)
    with open(os.path.join(VALUES, "ids_tables.xml"), "w") as f:
        f.write("<resources>\n    <!-- Written by tools/ids2public.py: ids of the id tables that no"
                " library or other values file declares. -->\n")
        for name in ids:
            f.write(f'    <item type="id" name="{name}"/>\n')
        f.write("</resources>\n")
    count = {}
    for typ, _ in pins:
        count[typ] = count.get(typ, 0) + 1
    print(f"public.xml: {count} pinned of {len(entries)} table entries; ids_tables.xml: {len(ids)} ids")


main()
