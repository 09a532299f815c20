#!/usr/bin/env bash
# Compiles the Kotlin sources of target/src-main (the build's copy of src/main/java) into target/classes with the
# embeddable Kotlin compiler and the parcelize plugin. kotlinc reads the .java files beside them and R, so Kotlin
# and Java may call each other; javac then compiles the .java files against these classes.
set -euo pipefail
target=$1
java=${JAVA:-java}
cp="$target/classes:$(cat "$target/android/compile-jars.txt")"
mapfile -t sources < <(find "$target/src-main" -name '*.kt' | sort)
if [ ${#sources[@]} -eq 0 ]; then exit 0; fi
exec "$java" -Xmx3g -cp "$target/kotlinc/*" org.jetbrains.kotlin.cli.jvm.K2JVMCompiler \
  -no-stdlib -no-reflect -jvm-target 17 -Xskip-metadata-version-check -nowarn \
  -Xplugin="$(ls "$target"/kotlinc-plugins/kotlin-parcelize-compiler-*.jar)" \
  -classpath "$cp" -d "$target/classes" \
  "${sources[@]}" "$target/src-main" "$target/generated-sources/r"
