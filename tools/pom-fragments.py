#!/usr/bin/env python3
"""Rewrite the generated parts of pom.xml from tools/android-libs.txt:
the AAR list (artifactItems of the copy-aars execution) and the jar list (dependencies; the
closure is complete, so each jar comes without its own transitive dependencies).
Usage: python3 tools/pom-fragments.py [pom.xml] [tools/android-libs.txt]"""
import re, sys
pom = sys.argv[1] if len(sys.argv) > 1 else "pom.xml"
libs = sys.argv[2] if len(sys.argv) > 2 else "tools/android-libs.txt"
skip = {"org.jetbrains.kotlin:kotlin-stdlib-common"}  # no jar on the JVM side since Kotlin 2
aars, jars = [], []
for line in open(libs):
    line = line.split("#")[0].strip()
    if not line:
        continue
    g, a, v, t = line.split(":")
    if f"{g}:{a}" in skip:
        continue
    (aars if t == "aar" else jars).append((g, a, v))
ai = "\n".join(
    f"                <artifactItem><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{v}</version>"
    f"<type>aar</type></artifactItem>" for g, a, v in aars)
dj = "\n".join(
    f"    <dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{v}</version>"
    f"<exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion></exclusions></dependency>"
    for g, a, v in jars)
text = open(pom).read()
for tag, body in (("aars", ai), ("jars", dj)):
    text, n = re.subn(rf"(<!-- BEGIN generated {tag} [^>]*-->)(.*?)(\n[ \t]*<!-- END generated {tag} -->)",
                      lambda m: m.group(1) + "\n" + body + m.group(3), text, flags=re.S)
    if n != 1:
        sys.exit(f"marker for {tag} not found in {pom}")
open(pom, "w").write(text)
print(f"{len(aars)} AARs, {len(jars)} jars written to {pom}")
