#!/usr/bin/env python3
"""Adapts an extracted copy of a library's res to Debian's aapt2 and the API 29 framework-res.apk:
drops the entries that name framework attributes newer than API 29 (android:lStar and the like; a styleable's
android:X becomes the local android_X, so its R field stays and reads as unset, as on API 29), and
inlines <macro> values (a resource type that this aapt2 predates) where they are referenced."""
import os, re, sys
NEWER = {"lStar", "dialogCornerRadius", "fontVariationSettings", "ttcIndex", "fontProviderSystemFontFamily"}
newer = re.compile(r'\s*<(item|attr)\s+name="android:(%s)"[^>]*?(/>|>.*?</\1>)' % "|".join(NEWER), re.S)
macro = re.compile(r'\s*<macro name="([^"]+)">(.*?)</macro>', re.S)
paths = [os.path.join(b, f) for b, _, fs in os.walk(sys.argv[1]) for f in fs if f.endswith(".xml")]
texts = {p: open(p, encoding="utf-8").read() for p in paths}
macros = {m.group(1): m.group(2).strip() for t in texts.values() for m in macro.finditer(t)}
for p, s in texts.items():
    t = macro.sub("", newer.sub("", re.sub(r'<attr name="android:(%s)"' % "|".join(NEWER), r'<attr name="android_\1" format="float|integer|string"', s)))
    for _ in range(3):
        t = re.sub(r'@macro/([\w.]+)', lambda m: macros.get(m.group(1), m.group(0)), t)
    if t != s:
        open(p, "w", encoding="utf-8").write(t)
