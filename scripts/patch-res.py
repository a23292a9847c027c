#!/usr/bin/env python3
"""Makes an AAR's res/ digestible by Debian's aapt v1 (framework API 29): folds <macro>s into their uses and drops
android: attributes that API 29 lacks and resource folders for API 30+, and writes fraction dimens as aapt v1 takes them (the library's own attribute of the same name stays)."""
import os, re, shutil, sys
res = sys.argv[1]
NEW_ATTRS = ("lStar",)
for d in os.listdir(res):  # resources for API 30+ would name what API 29 lacks; lower ones stand in
    if any(q.startswith("v") and q[1:].isdigit() and int(q[1:]) >= 30 for q in d.split("-")[1:]):
        shutil.rmtree(os.path.join(res, d))
macros = {}
files = []
for d, _, fs in os.walk(res):
    files += [os.path.join(d, f) for f in fs if f.endswith(".xml")]
for f in files:
    s = open(f, encoding="utf-8").read()
    for m in re.finditer(r'<macro name="([^"]+)">([^<]*)</macro>', s):
        macros[m.group(1)] = m.group(2).strip()
for f in files:
    s = open(f, encoding="utf-8").read()
    t = re.sub(r'\s*<macro name="[^"]+">[^<]*</macro>', "", s)
    t = re.sub(r'@macro/([\w.]+)', lambda m: macros[m.group(1)], t)
    t = re.sub(r'<dimen name="([^"]+)">([\d.]+%)</dimen>', r'<item name="\1" type="dimen">\2</item>', t)
    for a in NEW_ATTRS:
        t = re.sub(r'\s+android:%s="[^"]*"' % a, "", t)
        t = re.sub(r'\s*<attr name="android:%s"\s*/>' % a, "", t)
    if t != s:
        open(f, "w", encoding="utf-8").write(t)
