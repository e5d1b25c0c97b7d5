#!/usr/bin/env python3
"""Dev-time helper (not part of the build): compute a Gradle-like dependency
closure ("highest requested version wins", hard ranges [x,x] read as x) for a
list of root coordinates, from POMs in the local Maven repository (~/.m2),
fetching missing POMs with `mvn dependency:get`.  Prints one flat
<dependency> element per artifact, with its real packaging (aar/jar) as
<type> and a wildcard exclusion, so Maven does no transitive resolution of
its own.

usage: resolve_closure.py roots.txt > deps.xml
roots.txt: lines "group:artifact:version[:type]" ; '#' comments.
A root's version is a floor: if something else asks for more, more wins.
"""
import os, re, subprocess, sys, functools
import xml.etree.ElementTree as ET

M2 = os.path.expanduser(os.environ.get("M2_REPO", "~/.m2/repository"))
NS = "{http://maven.apache.org/POM/4.0.0}"

def pom_path(g, a, v):
    return os.path.join(M2, *g.split("."), a, v, f"{a}-{v}.pom")

def fetch_pom(g, a, v):
    p = pom_path(g, a, v)
    if not os.path.exists(p):
        subprocess.run(["mvn", "-B", "-q", "dependency:get", "-Dtransitive=false",
                        f"-Dartifact={g}:{a}:{v}:pom"], stdout=subprocess.DEVNULL,
                       stderr=subprocess.DEVNULL)
    return p if os.path.exists(p) else None

def t(el, name):
    if el is None: return None
    x = el.find(NS + name)
    if x is None: x = el.find(name)
    return x.text.strip() if x is not None and x.text else None

def children(el, *path):
    cur = [el]
    for name in path:
        nxt = []
        for c in cur:
            if c is None: continue
            nxt += c.findall(NS + name) + c.findall(name)
        cur = nxt
    return cur

@functools.lru_cache(None)
def load(g, a, v):
    """Returns dict(props, depmgmt{(g,a)->v}, deps[list], packaging)"""
    p = fetch_pom(g, a, v)
    if p is None:  # not served: left to a stand-in in stubs/
        print(f"warning: cannot get POM {g}:{a}:{v}", file=sys.stderr)
        return {"props": {}, "mgmt": {}, "deps": [], "packaging": "missing"}
    root = ET.parse(p).getroot()
    props, mgmt = {}, {}
    parent = root.find(NS + "parent")
    if parent is not None:
        pp = load(t(parent, "groupId"), t(parent, "artifactId"), t(parent, "version"))
        props.update(pp["props"]); mgmt.update(pp["mgmt"])
    gid = t(root, "groupId") or (t(parent, "groupId") if parent is not None else g)
    ver = t(root, "version") or (t(parent, "version") if parent is not None else v)
    props.update({"project.groupId": gid, "project.version": ver, "pom.version": ver,
                  "project.artifactId": a})
    for pr in children(root, "properties"):
        for c in pr:
            props[c.tag.replace(NS, "")] = (c.text or "").strip()
    def sub(s):
        if s is None: return None
        for _ in range(5):
            s2 = re.sub(r"\$\{([^}]+)\}", lambda m: props.get(m.group(1), m.group(0)), s)
            if s2 == s: break
            s = s2
        return s
    for d in children(root, "dependencyManagement", "dependencies", "dependency"):
        dg, da, dv = sub(t(d, "groupId")), sub(t(d, "artifactId")), sub(t(d, "version"))
        if t(d, "scope") == "import" and t(d, "type") == "pom":
            try:
                mgmt.update({k: x for k, x in load(dg, da, dv)["mgmt"].items() if k not in mgmt})
            except SystemExit:
                pass
        else:
            mgmt[(dg, da)] = dv
    deps = []
    for d in children(root, "dependencies", "dependency"):
        scope = t(d, "scope") or "compile"
        if scope not in ("compile", "runtime") or t(d, "optional") == "true":
            continue
        dg, da = sub(t(d, "groupId")), sub(t(d, "artifactId"))
        dv = sub(t(d, "version")) or mgmt.get((dg, da))
        excl = {(t(e, "groupId"), t(e, "artifactId")) for e in children(d, "exclusions", "exclusion")}
        deps.append((dg, da, dv, excl))
    return {"props": props, "mgmt": mgmt, "deps": deps,
            "packaging": sub(t(root, "packaging")) or "jar"}

def norm_version(v):
    v = v.strip()
    m = re.fullmatch(r"\[([^,\]]+)(,([^\]]*))?\]", v)
    if m:  # [x,x] or [x,y]
        return m.group(1)
    m = re.fullmatch(r"[\[(]([^,]*),([^\])]*)[\])]", v)
    if m:
        return m.group(1) or m.group(2)
    return v

def vkey(v):
    parts = re.split(r"[.\-]", v)
    key = []
    for p in parts:
        if p.isdigit():
            key.append((2, int(p), ""))
        else:
            q = p.lower()
            rank = {"alpha": 0, "beta": 1, "rc": 2}.get(re.sub(r"\d+", "", q), 1 if q else 3)
            key.append((0 if rank < 3 else 3, rank, q))
    key.append((1, 0, ""))  # release > pre-release of same prefix
    return key

def resolve(roots):
    selected = {}
    for g, a, v, _ in roots:
        selected[(g, a)] = v
    while True:
        requested = {k: [v] for k, v in selected.items() if k in {(r[0], r[1]) for r in roots}}
        seen, stack = set(), [((r[0], r[1]), frozenset()) for r in roots]
        reach = set()
        while stack:
            ga, excl = stack.pop()
            if (ga, excl) in seen: continue
            seen.add((ga, excl)); reach.add(ga)
            info = load(ga[0], ga[1], selected[ga])
            for dg, da, dv, dex in info["deps"]:
                if (dg, da) in excl or ("*", "*") in excl: continue
                if dv is None:
                    print(f"warning: no version for {dg}:{da} (from {ga})", file=sys.stderr); continue
                dv = norm_version(dv)
                requested.setdefault((dg, da), []).append(dv)
                cur = selected.get((dg, da))
                if cur is None or vkey(dv) > vkey(cur):
                    selected[(dg, da)] = dv
                stack.append(((dg, da), excl | frozenset(dex)))
        changed = False
        for ga, vs in requested.items():
            best = max(vs, key=vkey)
            if selected.get(ga) != best:
                selected[ga] = best; changed = True
        selected = {ga: v for ga, v in selected.items() if ga in reach}
        if not changed:
            return selected, requested

# Gradle module metadata aligns these families (Maven POMs do not say so):
# every member of such a group is raised to the group's highest version,
# where the registry has that version of the member.
ALIGN = [r"androidx\.compose\..*", r"androidx\.lifecycle", r"androidx\.navigation",
         r"androidx\.activity", r"androidx\.fragment", r"androidx\.databinding",
         r"androidx\.emoji2", r"androidx\.savedstate", r"org\.jetbrains\.kotlinx",
         r"org\.jetbrains\.kotlin"]
FAMILY = {"org.jetbrains.kotlinx": r"kotlinx-coroutines-.*"}

def align(selected):
    floors = {}
    groups = {}
    for (g, a), v in selected.items():
        if any(re.fullmatch(rx, g) for rx in ALIGN):
            fam = FAMILY.get(g)
            if fam and not re.fullmatch(fam, a):
                continue
            groups.setdefault(g, []).append((a, v))
    for g, members in groups.items():
        top = max((v for _, v in members), key=vkey)
        for a, v in members:
            if v != top and fetch_pom(g, a, top):
                floors[(g, a)] = top
                print(f"align: {g}:{a} {v} -> {top}", file=sys.stderr)
    return floors

def main():
    roots = []
    for line in open(sys.argv[1]):
        line = line.split("#")[0].strip()
        if not line: continue
        p = line.split(":")
        roots.append((p[0], p[1], p[2], p[3] if len(p) > 3 else None))
    while True:
        selected, requested = resolve(roots)
        floors = align(selected)
        if not floors:
            break
        roots = [r for r in roots if (r[0], r[1]) not in floors] + [(g, a, v, None) for (g, a), v in floors.items()]
    for (g, a), v in sorted(selected.items()):
        pk = load(g, a, v)["packaging"]
        typ = "aar" if pk == "aar" else "jar"
        if pk == "missing":
            print(f"<!-- not served: {g}:{a}:{v} -->"); continue
        if pk == "pom":
            print(f"<!-- skipped pom-packaged {g}:{a}:{v} -->"); continue
        others = sorted(set(requested.get((g, a), [])) - {v}, key=vkey)
        note = f" <!-- also asked: {' '.join(others)} -->" if others else ""
        tx = f"<type>{typ}</type>" if typ != "jar" else ""
        print(f"<dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{v}</version>{tx}<exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion></exclusions></dependency>{note}")

if __name__ == "__main__":
    main()
