#!/usr/bin/env python3
"""Resolve the transitive closure of Android (AAR + jar) libraries the way Gradle would
(highest requested version wins, POM <dependencyManagement> entries act as constraints,
strict ranges like [1.6.1] count as 1.6.1), because Maven cannot: AndroidX POMs pin each
other with hard ranges that Maven reports as unresolvable conflicts, and some POMs
(material) name AARs with type jar.

Usage:  python3 tools/aar-closure.py roots.txt [pins.txt] > libs.txt
  roots.txt : one group:artifact:version per line (# comments allowed)
  pins.txt  : optional group:artifact:version lines that override whatever is requested
Output: group:artifact:version:type lines (type = aar or jar), sorted.
POMs are fetched from Maven Central ($MAVEN_CENTRAL) into the local Maven repository.
"""
import concurrent.futures, os, re, sys, urllib.request
import xml.etree.ElementTree as ET

M2 = os.path.expanduser(os.environ.get("M2_REPO", "~/.m2/repository"))
CENTRAL = os.environ.get("MAVEN_CENTRAL", "https://repo.maven.apache.org/maven2")
NS = "{http://maven.apache.org/POM/4.0.0}"


def vkey(v):
    parts = re.split(r"[.\-]", v)
    out = []
    for p in parts:
        if p.isdigit():
            out.append((2, int(p), ""))
        else:  # alpha/beta/rc sort below release
            m = re.match(r"([a-zA-Z]+)(\d*)", p)
            rank = {"alpha": -3, "beta": -2, "rc": -1}.get(m.group(1).lower() if m else p, 1) if m else 1
            out.append((rank, int(m.group(2)) if m and m.group(2) else 0, p))
    return out


def norm_version(v):
    v = v.strip()
    if v.startswith("[") or v.startswith("("):
        inner = v.strip("[]()")
        lo = inner.split(",")[0].strip()
        hi = inner.split(",")[1].strip() if "," in inner else lo
        return lo or hi
    return v


def pom_path(g, a, v):
    return os.path.join(M2, g.replace(".", "/"), a, v, f"{a}-{v}.pom")


def fetch(gavs):
    """Download the missing POMs from Maven Central straight into the local repository."""
    missing = [x for x in gavs if not os.path.exists(pom_path(*x))]

    def get(gav):
        g, a, v = gav
        url = f"{CENTRAL}/{g.replace('.', '/')}/{a}/{v}/{a}-{v}.pom"
        try:
            data = urllib.request.urlopen(url, timeout=60).read()
        except Exception as e:
            return f"{g}:{a}:{v}: {e}"
        os.makedirs(os.path.dirname(pom_path(g, a, v)), exist_ok=True)
        open(pom_path(g, a, v), "wb").write(data)

    with concurrent.futures.ThreadPoolExecutor(16) as pool:
        errors = [e for e in pool.map(get, missing) if e]
    if errors:
        sys.exit("could not fetch POMs:\n" + "\n".join(errors))


SERVED = {}


def served(g, a, v):
    """v if Central serves it, else the nearest served version (lowest above v, or highest below)."""
    if (g, a, v) not in SERVED:
        SERVED[(g, a, v)] = v
        if not os.path.exists(pom_path(g, a, v)):
            base = f"{CENTRAL}/{g.replace('.', '/')}/{a}"
            try:
                urllib.request.urlopen(f"{base}/{v}/{a}-{v}.pom", timeout=60).close()
            except Exception:
                meta = urllib.request.urlopen(f"{base}/maven-metadata.xml", timeout=60).read().decode()
                have = sorted(re.findall(r"<version>([^<]+)</version>", meta), key=vkey)
                above = [x for x in have if vkey(x) > vkey(v) and "-" not in x]
                below = [x for x in have if vkey(x) < vkey(v)]
                SERVED[(g, a, v)] = above[0] if above else below[-1]
                sys.stderr.write(f"{g}:{a}:{v} is not served, {SERVED[(g, a, v)]} taken\n")
    return SERVED[(g, a, v)]


def text(el, tag):
    x = el.find(NS + tag)
    return x.text.strip() if x is not None and x.text else None


def read_pom(g, a, v):
    root = ET.parse(pom_path(g, a, v)).getroot()
    props = {"project.version": v, "version": v, "project.groupId": g, "pom.version": v}
    pr = root.find(NS + "properties")
    if pr is not None:
        for p in pr:
            props[p.tag.replace(NS, "")] = (p.text or "").strip()

    def interp(s):
        if s is None:
            return s
        for _ in range(5):
            s2 = re.sub(r"\$\{([^}]+)\}", lambda m: props.get(m.group(1), m.group(0)), s)
            if s2 == s:
                break
            s = s2
        return s

    packaging = text(root, "packaging") or "jar"
    deps, constraints = [], []
    ds = root.find(NS + "dependencies")
    if ds is not None:
        for d in ds.findall(NS + "dependency"):
            scope = text(d, "scope") or "compile"
            if scope not in ("compile", "runtime") or text(d, "optional") == "true":
                continue
            ver = interp(text(d, "version"))
            if not ver:
                continue
            deps.append((interp(text(d, "groupId")), interp(text(d, "artifactId")), norm_version(ver)))
    dm = root.find(NS + "dependencyManagement")
    if dm is not None and dm.find(NS + "dependencies") is not None:
        for d in dm.find(NS + "dependencies").findall(NS + "dependency"):
            if text(d, "scope") == "import":
                continue
            ver = interp(text(d, "version"))
            if ver:
                constraints.append((interp(text(d, "groupId")), interp(text(d, "artifactId")), norm_version(ver)))
    return packaging, deps, constraints


def load(path):
    out = []
    if path:
        for line in open(path):
            line = line.split("#")[0].strip()
            if line:
                g, a, v = line.split(":")[:3]
                out.append((g, a, v))
    return out


def main():
    roots = load(sys.argv[1])
    pins = {(g, a): v for g, a, v in load(sys.argv[2] if len(sys.argv) > 2 else None)}
    requested = {}
    for g, a, v in roots:
        requested.setdefault((g, a), set()).add(v)
    while True:
        chosen = {ga: served(*ga, pins.get(ga, max(vs, key=vkey))) for ga, vs in requested.items()}
        fetch([(g, a, v) for (g, a), v in chosen.items()])
        info, changed = {}, False
        # walk from the roots with the current choice
        seen, todo = set(), [(g, a) for g, a, _ in roots]
        constraints = {}
        while todo:
            ga = todo.pop()
            if ga in seen:
                continue
            seen.add(ga)
            v = chosen[ga]
            if not os.path.exists(pom_path(ga[0], ga[1], v)):
                fetch([(ga[0], ga[1], v)])
            packaging, deps, cons = read_pom(ga[0], ga[1], v)
            info[ga] = packaging
            for cg, ca, cv in cons:
                constraints.setdefault((cg, ca), set()).add(cv)
            for dg, da, dv in deps:
                s = requested.setdefault((dg, da), set())
                if dv not in s:
                    s.add(dv)
                    changed = True
                if (dg, da) not in chosen:
                    chosen[(dg, da)] = served(dg, da, pins.get((dg, da), max(s, key=vkey)))
                todo.append((dg, da))
        for ga, vs in constraints.items():
            if ga in seen:
                s = requested[ga]
                for cv in vs:
                    if cv not in s:
                        s.add(cv)
                        changed = True
        if not changed:
            break
    for ga in sorted(seen):
        packaging = info[ga]
        typ = "aar" if packaging == "aar" else "jar"
        print(f"{ga[0]}:{ga[1]}:{chosen[ga]}:{typ}")


if __name__ == "__main__":
    main()
