#!/usr/bin/env python3
"""Compiles every file of src/main/java and stubs/ at once (kotlinc, then javac) and lists the errors by file.

  python3 scripts/compile-all.py            errors of all files -> target/compile-all/errors.txt
  python3 scripts/compile-all.py --update   also finds the largest set of files that compiles and
                                            takes the others' names out of out-of-build.txt

Uses the class path of the default build (run `mvn -q generate-sources` first if target/ is empty).
"""
import fcntl, os, re, subprocess, sys, time
from collections import defaultdict

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
SRC = os.path.join(ROOT, "src/main/java")
STUBS = os.path.join(ROOT, "stubs")
OUT = os.environ.get("COMPILE_ALL_OUT") or os.path.join(ROOT, "target/compile-all")
LIST = os.path.join(ROOT, "out-of-build.txt")
ERR = re.compile(r"^([^:]+\.(?:java|kt)):(\d+):(?:\d+:)? (?:error|e): (.*)$")


def run(cmd, **kw):
    return subprocess.run(cmd, cwd=ROOT, capture_output=True, text=True, **kw)


def kotlin_version():
    return re.search(r"<kotlin.version>([^<]+)<", open(os.path.join(ROOT, "pom.xml")).read()).group(1)


def classpaths():
    os.makedirs(OUT, exist_ok=True)
    if not os.path.isdir(os.path.join(ROOT, "target/aar-classes")):
        run(["mvn", "-q", "-B", "generate-sources"], check=True)
    cp_file = os.path.join(OUT, "cp.txt")
    run(["mvn", "-q", "-B", "dependency:build-classpath", "-DincludeScope=compile",
         "-Dmdep.outputFile=" + cp_file], check=True)
    jars = [p for p in open(cp_file).read().strip().split(":") if p.endswith(".jar")]
    app_cp = ":".join(jars + [os.path.join(ROOT, "target/aar-classes")])
    tool = os.path.join(OUT, "kotlinc")
    os.makedirs(tool, exist_ok=True)
    with open(os.path.join(tool, "pom.xml"), "w") as f:
        f.write(f"""<project xmlns="http://maven.apache.org/POM/4.0.0"><modelVersion>4.0.0</modelVersion>
<groupId>local</groupId><artifactId>kotlinc</artifactId><version>1</version><dependencies>
<dependency><groupId>org.jetbrains.kotlin</groupId><artifactId>kotlin-compiler-embeddable</artifactId>
<version>{kotlin_version()}</version></dependency></dependencies></project>""")
    run(["mvn", "-q", "-B", "-f", os.path.join(tool, "pom.xml"), "dependency:build-classpath",
         "-Dmdep.outputFile=" + os.path.join(tool, "cp.txt")], check=True)
    return app_cp, open(os.path.join(tool, "cp.txt")).read().strip()


def sources(folder):
    found = []
    for d, _, files in os.walk(folder):
        found += [os.path.join(d, f) for f in files if f.endswith((".java", ".kt"))]
    return sorted(found)


def generate_r():
    """R.java of the current res/ into OUT/r; on an aapt error the last good R stays."""
    r = run(["bash", "scripts/aapt-r.sh", os.path.join(OUT, "r.new"), os.path.join(OUT, "resources.ap_")])
    if r.returncode == 0:
        run(["rm", "-rf", os.path.join(OUT, "r")])
        os.rename(os.path.join(OUT, "r.new"), os.path.join(OUT, "r"))
    else:
        print("aapt failed, the last good R stays:\n" + "\n".join(
            l for l in (r.stdout + r.stderr).splitlines() if "nothing matches overlay" not in l))


def kotlinc(kt_files, java_files, app_cp, kotlinc_cp, kt_out):
    """One kotlinc run (it reads the Java sources); returns {file: [error lines]}."""
    run(["rm", "-rf", kt_out])
    os.makedirs(kt_out)
    args = os.path.join(OUT, "kotlinc.args")
    with open(args, "w") as f:
        f.write("\n".join(["-no-stdlib", "-no-reflect", "-nowarn", "-jvm-target", "17",
                           "-cp", app_cp, "-d", kt_out] + kt_files + java_files))
    r = run(["java", "-Xmx2g", "-cp", kotlinc_cp, "org.jetbrains.kotlin.cli.jvm.K2JVMCompiler", "@" + args])
    errors = defaultdict(list)
    for line in (r.stdout + r.stderr).splitlines():
        m = ERR.match(line)
        if m:
            errors[os.path.join(ROOT, m.group(1))].append(f"{m.group(2)}: {m.group(3)}")
    if r.returncode != 0 and not errors:
        errors["kotlinc"].append("0: " + (r.stdout + r.stderr)[-2000:])
    return errors


def compile_set(files, app_cp, kotlinc_cp):
    """Returns {file: [error lines]} for one compile of files (plus R): kotlinc, then javac.
    Kotlin files that fail are dropped from further kotlinc runs until the rest compiles, so that
    javac sees the Kotlin classes that do compile (their errors are those of the first run)."""
    everything = files + sources(os.path.join(OUT, "r"))
    kt_out, java_out = os.path.join(OUT, "kotlin"), os.path.join(OUT, "java")
    run(["rm", "-rf", java_out])
    os.makedirs(java_out)
    java = [f for f in everything if f.endswith(".java")]
    kt = [f for f in everything if f.endswith(".kt")]
    errors = defaultdict(list)
    first = True
    while kt:
        errs = kotlinc(kt, java, app_cp, kotlinc_cp, kt_out)
        if first:
            for k, v in errs.items():
                errors[k] += v
            first = False
        failing = {k for k in errs if k in kt}
        if not errs or not failing:
            break
        kt = [f for f in kt if f not in failing]
    args = os.path.join(OUT, "javac.args")
    with open(args, "w") as f:
        f.write("\n".join(["-proc:none", "-nowarn", "-encoding", "UTF-8", "--release", "17",
                           "-XDshould-stop.ifError=FLOW", "-Xmaxerrs", "100000",
                           "-cp", app_cp + ":" + kt_out, "-d", java_out] + java))
    r = run(["javac", "@" + args])
    last = None
    for line in (r.stdout + r.stderr).splitlines():
        m = ERR.match(line)
        if m:
            last = errors[os.path.join(ROOT, m.group(1))]
            last.append(f"{m.group(2)}: {m.group(3)}")
        elif last and line.strip().startswith("symbol:"):
            last[-1] += " " + line.split(":", 1)[1].strip()
    return errors


def report(errors, path):
    with open(path, "w") as f:
        for file in sorted(errors, key=lambda k: (-len(errors[k]), k)):
            f.write(f"== {os.path.relpath(file, ROOT)} ({len(errors[file])} errors)\n")
            f.writelines(f"  {e}\n" for e in errors[file])
    total = sum(len(v) for v in errors.values())
    print(f"{len(errors)} files with {total} errors: {path}")


def one_slot():
    """At most two runs at once (kotlinc and javac take a few GB each): holds a slot lock till exit."""
    while True:
        for i in range(2):
            f = open(f"/tmp/compile-all-slot-{i}.lock", "w")
            try:
                fcntl.flock(f, fcntl.LOCK_EX | fcntl.LOCK_NB)
                return f
            except OSError:
                f.close()
        time.sleep(2)


def main():
    slot = one_slot()
    app_cp, kotlinc_cp = classpaths()
    generate_r()
    every = sources(SRC) + sources(STUBS)
    errors = compile_set(every, app_cp, kotlinc_cp)
    report(errors, os.path.join(OUT, "errors.txt"))
    with open(os.path.join(OUT, "classpath.txt"), "w") as f:
        f.write(app_cp + "\n")
    if "--update" not in sys.argv:
        return
    keep = list(every)
    while errors:
        failing = {f for f in errors if f in keep}
        if not failing:
            sys.exit("errors in R: see " + os.path.join(OUT, "errors.txt"))
        keep = [f for f in keep if f not in failing]
        print(f"  {len(keep)} files left")
        errors = compile_set(keep, app_cp, kotlinc_cp)
    out = sorted(os.path.relpath(f, ROOT) for f in set(every) - set(keep))
    old = {l.strip() for l in open(LIST)} if os.path.exists(LIST) else None
    if old is not None and set(out) - old:
        print("now failing, though built before:", *sorted(set(out) - old), sep="\n  ")
    with open(LIST, "w") as f:
        f.writelines(l + "\n" for l in out)
    print(f"{len(every) - len(out)} files build, {len(out)} stay out: out-of-build.txt")


main()
