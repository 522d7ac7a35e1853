#!/usr/bin/env python3
"""Build step (run by Maven in generate-sources): AAR classes onto the class path, one aapt run for the R
classes and the binary resource table, and Robolectric's test_config.properties.

aapt v1 (Debian) links against API 29 and rejects some things in current AAR resources; a rewritten copy
of each AAR's res/ is linked instead (see ../shared/BUILD.md)."""
import glob, os, re, shutil, subprocess, sys, zipfile

PKG = sys.argv[1]
ROOT = os.getcwd()
T = os.path.join(ROOT, "target")
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
R_OUT = os.path.join(T, "generated-sources", "r")


def extract_classes(aar, dest):
    with zipfile.ZipFile(aar) as z:
        jars = [n for n in z.namelist() if n == "classes.jar" or (n.startswith("libs/") and n.endswith(".jar"))]
        for j in jars:
            with zipfile.ZipFile(z.open(j)) as inner:
                for n in inner.namelist():
                    if n.endswith("/") or n == "module-info.class" or n.startswith("META-INF/versions/") \
                            or n == "META-INF/MANIFEST.MF":
                        continue
                    out = os.path.join(dest, n)
                    os.makedirs(os.path.dirname(out), exist_ok=True)
                    with open(out, "wb") as f:
                        f.write(inner.read(n))


def qualifier_too_new(folder):
    m = re.search(r"-v(\d+)$", folder)
    return m is not None and int(m.group(1)) >= 30


def rewrite_values(text):
    text = re.sub(r'<attr name="android:lStar"\s*/>', '<attr name="lStarShim" format="float"/>', text)
    text = text.replace('<item name="android:lStar">', '<item name="lStarShim">')
    text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
    text = re.sub(r'\s*<macro name="[^"]+">[^<]*</macro>', "", text)
    text = re.sub(r'<dimen name="([^"]+)">(-?[\d.]+%p?)</dimen>',
                  r'<item type="dimen" name="\1" format="fraction">\2</item>', text)

    def styleable(m):
        return re.sub(r'<attr ([^>]*name="android:[^"]+"[^>]*)>',
                      lambda a: "<attr " + re.sub(r'\s*format="[^"]*"', "", a.group(1)).strip() + ">", m.group(0))
    text = re.sub(r"<declare-styleable.*?</declare-styleable>", styleable, text, flags=re.S)
    return text


def rewrite_res(src, dest):
    """Copies an AAR's res/ to dest with the rewrites aapt v1 needs."""
    macros = {}
    for f in glob.glob(os.path.join(src, "values*", "*.xml")):
        for name, value in re.findall(r'<macro name="([^"]+)">([^<]*)</macro>', open(f, encoding="utf-8").read()):
            macros[name] = value.strip()
    plus_ids, declared = set(), set()
    for folder in sorted(os.listdir(src)):
        if qualifier_too_new(folder):
            continue
        for f in sorted(os.listdir(os.path.join(src, folder))):
            path = os.path.join(src, folder, f)
            out = os.path.join(dest, folder, f)
            os.makedirs(os.path.dirname(out), exist_ok=True)
            if not f.endswith(".xml"):
                shutil.copy(path, out)
                continue
            text = open(path, encoding="utf-8").read()
            text = re.sub(r"@macro/([\w.]+)", lambda m: macros.get(m.group(1), m.group(0)), text)
            if folder.startswith("values"):
                text = rewrite_values(text)
                declared.update(re.findall(r'<item type="id" name="([^"]+)"', text))
            else:
                text = text.replace("android:lStar=", "lStarShim=")
                plus_ids.update(re.findall(r"@\+id/([\w.]+)", text))
            open(out, "w", encoding="utf-8").write(text)
    missing = sorted(plus_ids - declared)
    if missing:
        os.makedirs(os.path.join(dest, "values"), exist_ok=True)
        with open(os.path.join(dest, "values", "zz_forward_ids.xml"), "w") as f:
            f.write("<resources>\n" + "".join(f'  <item type="id" name="{i}"/>\n' for i in missing) + "</resources>\n")


def aar_package(aar):
    with zipfile.ZipFile(aar) as z:
        manifest = z.read("AndroidManifest.xml").decode("utf-8")
        has_r = "R.txt" in z.namelist() and z.getinfo("R.txt").file_size > 0
    return re.search(r'package="([^"]+)"', manifest).group(1), has_r


def code_r_packages():
    """Packages whose code imports an R, less those whose R.java the sources hold."""
    wanted, given = set(), set()
    for root in ("src/main/java", "stubs"):
        for f in glob.glob(os.path.join(root, "**", "*.*"), recursive=True):
            if not f.endswith((".java", ".kt")):
                continue
            text = open(f, encoding="utf-8").read()
            wanted.update(re.findall(r"^import ([\w.]+)\.R;?\s*$", text, flags=re.M))
            if os.path.basename(f) == "R.java":
                given.add(re.search(r"^package ([\w.]+)", text, flags=re.M).group(1))
    return wanted - given - {PKG, "android"}


def main():
    main_aars = sorted(glob.glob(os.path.join(T, "aars", "main", "*.aar")))
    main_names = {os.path.basename(a) for a in main_aars}
    test_aars = [a for a in sorted(glob.glob(os.path.join(T, "aars", "all", "*.aar")))
                 if os.path.basename(a) not in main_names]
    res_dirs, packages = [], set()
    for aar, dest in [(a, "classes") for a in main_aars] + [(a, "test-classes") for a in test_aars]:
        name = os.path.basename(aar)[:-4]
        stamp = os.path.join(T, "aar", name + "." + dest)
        if not os.path.exists(stamp):
            extract_classes(aar, os.path.join(T, dest))
            os.makedirs(os.path.dirname(stamp), exist_ok=True)
            open(stamp, "w").close()
        if dest != "classes":
            continue
        package, has_r = aar_package(aar)
        if has_r:
            packages.add(package)
        with zipfile.ZipFile(aar) as z:
            res = [n for n in z.namelist() if n.startswith("res/") and not n.endswith("/")]
            if not res:
                continue
            raw = os.path.join(T, "aar", name, "raw")
            if not os.path.exists(raw):
                z.extractall(raw, res)
        rewritten = os.path.join(T, "aar", name, "res")
        if not os.path.exists(rewritten):
            rewrite_res(os.path.join(raw, "res"), rewritten)
        res_dirs.append(rewritten)
    packages |= code_r_packages()
    packages.discard(PKG)
    shutil.rmtree(R_OUT, ignore_errors=True)
    os.makedirs(R_OUT)
    cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors",
           "-M", "src/main/AndroidManifest.xml", "-S", "src/main/res"]
    for d in res_dirs:
        cmd += ["-S", d]
    cmd += ["-I", FRAMEWORK, "--min-sdk-version", "21", "--target-sdk-version", "34",
            "-J", R_OUT, "--custom-package", PKG, "--extra-packages", ":".join(sorted(packages)),
            "-F", os.path.join(T, "resources.ap_")]
    subprocess.run(cmd, check=True)
    # Assets join the table here, stored uncompressed (openFd needs that): aapt v1 refuses non-ASCII names.
    with zipfile.ZipFile(os.path.join(T, "resources.ap_"), "a", zipfile.ZIP_STORED) as ap:
        for f in sorted(glob.glob("src/main/assets/**/*", recursive=True)):
            if os.path.isfile(f):
                ap.write(f, "assets/" + os.path.relpath(f, "src/main/assets"))
    for f in glob.glob(os.path.join(R_OUT, "**", "R.java"), recursive=True):
        text = open(f, encoding="utf-8").read()
        open(f, "w", encoding="utf-8").write(re.sub(r"(\w+)_lStarShim\b", r"\1_android_lStar", text))
    os.makedirs(os.path.join(T, "test-config", "com", "android", "tools"), exist_ok=True)
    with open(os.path.join(T, "test-config", "com", "android", "tools", "test_config.properties"), "w") as f:
        f.write(f"android_merged_manifest={ROOT}/src/main/AndroidManifest.xml\n"
                f"android_merged_assets={ROOT}/src/main/assets\n"
                f"android_resource_apk={T}/resources.ap_\n"
                f"android_custom_package={PKG}\n")


if __name__ == "__main__":
    main()
