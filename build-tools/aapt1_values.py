"""Rewrites an AAR's values XML into the forms Debian's aapt (aapt 1) reads: <id name=".."/> as
<item type="id" name=".."/>, each attr named once within a declare-styleable, and the framework's
attrs (android:*) named there without a format of their own."""
import glob
import re
import sys

for path in glob.glob(sys.argv[1] + "/values*/*.xml"):
    with open(path, encoding="utf-8") as f:
        text = f.read()
    new = re.sub(r"<id name=(\"[^\"]*\")\s*/>", r'<item type="id" name=\1/>', text)
    new = re.sub(r"<id name=(\"[^\"]*\")\s*>\s*</id>", r'<item type="id" name=\1/>', new)

    def dedupe(match):
        seen = set()
        def keep(attr):
            name = re.search(r'name="([^"]*)"', attr.group(0)).group(1)
            if name in seen:
                return ""
            seen.add(name)
            return attr.group(0)
        return re.sub(r"<attr\b[^>]*?/>|<attr\b[^>]*?[^/]>.*?</attr>", keep, match.group(0), flags=re.S)

    new = re.sub(r'<attr format="[^"]*" name="(android:[^"]*)"', r'<attr name="\1"', new)
    new = re.sub(r"<declare-styleable.*?</declare-styleable>", dedupe, new, flags=re.S)
    if new != text:
        with open(path, "w", encoding="utf-8") as f:
            f.write(new)
