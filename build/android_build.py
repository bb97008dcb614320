#!/usr/bin/env python3
"""Android build steps that plain Maven lacks, run by exec-maven-plugin in generate-sources.

1. Each AAR that Maven resolved (target/aar-compile.txt, target/aar-test.txt) has its classes.jar
   and libs/*.jar unpacked into target/classes (test-only AARs into target/test-classes).
2. The AARs' res/ folders are copied, rewritten where Debian's aapt (v1) can't read them.
3. aapt links src/main/res, the manifest and the AAR resources into target/resources.ap_ and R.txt.
4. One R class per package (the app's and each AAR's) is written and compiled into target/classes.
5. Robolectric's test_config.properties points at the manifest and the resources.ap_.

Usage: android_build.py <target dir>
"""
import hashlib
import os
import re
import shutil
import subprocess
import sys
import zipfile

APP_PACKAGE = "com.GLATV.onestream.player"

target = os.path.abspath(sys.argv[1])
root = os.path.dirname(target)
res_dir = os.path.join(root, "src", "main", "res")
manifest = os.path.join(root, "src", "main", "AndroidManifest.xml")
assets = os.path.join(root, "src", "main", "assets")
classes = os.path.join(target, "classes")
test_classes = os.path.join(target, "test-classes")
work = os.path.join(target, "android")
framework_jar = os.path.join(target, "framework", "android-all-res.jar")


def read_paths(name):
    path = os.path.join(target, name)
    if not os.path.exists(path):
        return []
    text = open(path).read().strip()
    return [p for p in text.split(os.pathsep) if p]


compile_aars = read_paths("aar-compile.txt")
test_aars = [p for p in read_paths("aar-test.txt") if p not in compile_aars]


def stamp():
    h = hashlib.sha256()
    for p in compile_aars + ["--"] + test_aars + [manifest, __file__]:
        h.update(p.encode())
    for p in [manifest, __file__]:
        h.update(open(p, "rb").read())
    for base, _, files in sorted(os.walk(res_dir)):
        for f in sorted(files):
            full = os.path.join(base, f)
            h.update(full.encode())
            h.update(open(full, "rb").read())
    return h.hexdigest()


stamp_file = os.path.join(work, "stamp")
r_class = os.path.join(classes, *APP_PACKAGE.split("."), "R.class")
current = stamp()
if os.path.exists(stamp_file) and open(stamp_file).read() == current and os.path.exists(r_class):
    print("android_build: up to date")
    sys.exit(0)

shutil.rmtree(work, ignore_errors=True)
os.makedirs(work)


def unpack_classes(aar, dest):
    with zipfile.ZipFile(aar) as z:
        for name in z.namelist():
            if name == "classes.jar" or (name.startswith("libs/") and name.endswith(".jar")):
                tmp = os.path.join(work, "jar.tmp")
                with open(tmp, "wb") as out:
                    out.write(z.read(name))
                with zipfile.ZipFile(tmp) as jar:
                    for entry in jar.namelist():
                        if entry.endswith("/") or entry.startswith("META-INF/") and not entry.endswith(".kotlin_module"):
                            continue
                        path = os.path.join(dest, entry)
                        os.makedirs(os.path.dirname(path), exist_ok=True)
                        with open(path, "wb") as out:
                            out.write(jar.read(entry))
                os.remove(tmp)


for aar in compile_aars:
    unpack_classes(aar, classes)
for aar in test_aars:
    unpack_classes(aar, test_classes)

# The framework aapt links against: android-all 14's manifest and resources.arsc.
FRAMEWORK_LEVEL = 34
framework_zip = os.path.join(work, "framework-res.zip")
with zipfile.ZipFile(framework_jar) as src, zipfile.ZipFile(framework_zip, "w") as out:
    for name in ("AndroidManifest.xml", "resources.arsc"):
        out.writestr(zipfile.ZipInfo(name), src.read(name), compress_type=zipfile.ZIP_STORED)

# AAR resources, rewritten for aapt v1.
libraries = []  # (package, R.txt text)
res_dirs = []
macros = {}
for index, aar in enumerate(compile_aars):
    with zipfile.ZipFile(aar) as z:
        names = z.namelist()
        package = None
        if "AndroidManifest.xml" in names:
            m = re.search(r'package="([^"]+)"', z.read("AndroidManifest.xml").decode())
            package = m.group(1) if m else None
        r_txt = z.read("R.txt").decode() if "R.txt" in names else ""
        if package:
            libraries.append((package, r_txt))
        entries = [n for n in names if n.startswith("res/") and not n.endswith("/")]
        if not entries:
            continue
        dest = os.path.join(work, "res", "%02d" % index)
        for name in entries:
            folder = name.split("/")[1]
            level = re.search(r"-v(\d+)$", folder)
            if level and int(level.group(1)) > FRAMEWORK_LEVEL:
                continue
            data = z.read(name)
            if name.endswith(".xml"):
                text = data.decode("utf-8")
                if folder.startswith("values"):
                    for mname, mvalue in re.findall(r'<macro name="([^"]+)">([^<]*)</macro>', text):
                        macros[mname] = mvalue.strip()
                    text = re.sub(r'\s*<macro name="[^"]+">[^<]*</macro>', "", text)
                    text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
                    text = re.sub(r'<id name="([^"]+)">\s*</id>', r'<item type="id" name="\1"/>', text)
                    text = re.sub(r'<attr [^>]*name="android:[^>]*>',
                                  lambda m: re.sub(r'\s+format="[^"]*"', "", m.group(0)), text)
                    text = re.sub(r'<dimen name="([^"]+)">([^<]*%)</dimen>',
                                  r'<item name="\1" type="dimen" format="fraction">\2</item>', text)
                else:
                    text = text.replace('"@id/', '"@+id/')
                data = text.encode("utf-8")
            path = os.path.join(dest, name)
            os.makedirs(os.path.dirname(path), exist_ok=True)
            with open(path, "wb") as out:
                out.write(data)
        res_dirs.append(os.path.join(dest, "res"))


def expand(value, depth=0):
    return re.sub(r"@macro/([\w.]+)", lambda m: expand(macros[m.group(1)], depth + 1)
                  if m.group(1) in macros and depth < 10 else m.group(0), value)


if macros:
    for d in res_dirs:
        for base, _, files in os.walk(d):
            for f in files:
                if f.endswith(".xml"):
                    p = os.path.join(base, f)
                    text = open(p, encoding="utf-8").read()
                    if "@macro/" in text:
                        open(p, "w", encoding="utf-8").write(expand(text))

# Link.
gen = os.path.join(work, "gen")
symbols = os.path.join(work, "symbols")
os.makedirs(gen)
os.makedirs(symbols)
apk = os.path.join(target, "resources.ap_")
cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors",
       "-M", manifest, "-I", framework_zip, "-J", gen, "-F", apk,
       "--output-text-symbols", symbols, "-S", res_dir]
for d in res_dirs:
    cmd += ["-S", d]
if os.path.isdir(assets):
    cmd += ["-A", assets]
result = subprocess.run(cmd, capture_output=True, text=True)
if result.returncode != 0:
    sys.stderr.write(result.stdout + result.stderr)
    sys.exit("android_build: aapt failed")

merged = {}
styleables = {}
for line in open(os.path.join(symbols, "R.txt")):
    parts = line.split(" ", 3)
    if len(parts) < 4:
        continue
    kind, rtype, name, value = parts
    merged[(rtype, name)] = (kind, value.strip())


def r_java(package, entries):
    by_type = {}
    for kind, rtype, name, value in entries:
        by_type.setdefault(rtype, []).append((kind, name, value))
    out = ["package %s;" % package, "", "public final class R {"]
    for rtype in sorted(by_type):
        out.append("  public static final class %s {" % rtype)
        for kind, name, value in by_type[rtype]:
            if kind == "int[]":
                out.append("    public static final int[] %s = %s;" % (name, value))
            else:
                out.append("    public static final int %s = %s;" % (name, value))
        out.append("  }")
    out.append("}")
    return "\n".join(out) + "\n"


packages = {}
for package, r_txt in libraries:
    if package == APP_PACKAGE:
        continue
    seen = packages.setdefault(package, {})
    for line in r_txt.splitlines():
        parts = line.split(" ", 3)
        if len(parts) < 4:
            continue
        kind, rtype, name, value = parts
        kind, value = merged.get((rtype, name), (kind, value.strip()))
        seen[(rtype, name)] = (kind, rtype, name, value)

r_sources = os.path.join(work, "r-src")
files = []
for package, entries in packages.items():
    path = os.path.join(r_sources, *package.split("."), "R.java")
    os.makedirs(os.path.dirname(path), exist_ok=True)
    open(path, "w").write(r_java(package, list(entries.values())))
    files.append(path)
app_r = os.path.join(gen, *APP_PACKAGE.split("."), "R.java")
files.append(app_r)

javac = subprocess.run(["javac", "-nowarn", "--release", "17", "-d", classes, "-encoding", "UTF-8"] + files,
                       capture_output=True, text=True)
if javac.returncode != 0:
    sys.stderr.write(javac.stdout + javac.stderr)
    sys.exit("android_build: javac failed on R classes")

config_dir = os.path.join(test_classes, "com", "android", "tools")
os.makedirs(config_dir, exist_ok=True)
os.makedirs(assets if os.path.isdir(assets) else os.path.join(work, "assets"), exist_ok=True)
with open(os.path.join(config_dir, "test_config.properties"), "w") as out:
    out.write("android_merged_manifest=%s\n" % manifest)
    out.write("android_merged_assets=%s\n" % (assets if os.path.isdir(assets) else os.path.join(work, "assets")))
    out.write("android_resource_apk=%s\n" % apk)
    out.write("android_custom_package=%s\n" % APP_PACKAGE)

open(stamp_file, "w").write(current)
print("android_build: %d AARs, %d R classes" % (len(compile_aars) + len(test_aars), len(files)))
