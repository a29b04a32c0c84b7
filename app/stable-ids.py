#!/usr/bin/env python3
"""Prints aapt2 --stable-ids lines that pin the ids of the R classes that the tree gives.
Usage: stable-ids.py SRC_ROOT PACKAGE...  (each package's R.java under SRC_ROOT)."""
import re, sys
root, seen, taken = sys.argv[1], {}, set()
for pkg in sys.argv[2:]:
    cls = None
    for line in open(f"{root}/{pkg.replace('.', '/')}/R.java", encoding="utf-8"):
        m = re.search(r"class (\w+)\s*\{", line)
        if m and m.group(1) != "R":
            cls = m.group(1)
        m = re.search(r"int (\w+)\s*=\s*(0x7f[0-9a-fA-F]{6}|21[34]\d{7})\b", line)
        if cls and cls != "styleable" and m and int(m.group(2), 0) >= 0x7f000000:
            key, value = f"{cls}/{m.group(1)}", f"0x{int(m.group(2), 0):08x}"
            if key not in seen and value not in taken:
                seen[key] = value
                taken.add(value)
for key, value in seen.items():
    print(f"com.dortalin.boxoffice:{key} = {value}")
