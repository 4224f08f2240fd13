#!/bin/sh
# Builds the JNI stand-in for libmodelView.so (see modelView.c) with gcc.
# Usage: stubs/native/build.sh <output .so path>, e.g. target/native/libmodelView.so
set -e
OUT="${1:?usage: build.sh <output path, e.g. target/native/libmodelView.so>}"
HERE="$(cd "$(dirname "$0")" && pwd)"
# The JDK that owns javac provides the JNI headers.
JAVA_HOME="$(dirname "$(dirname "$(readlink -f "$(which javac)")")")"
mkdir -p "$(dirname "$OUT")"
gcc -shared -fPIC -O2 -Wall -Wextra -Wno-unused-parameter \
    -I"$JAVA_HOME/include" -I"$JAVA_HOME/include/linux" \
    -o "$OUT" "$HERE/modelView.c" -lpthread
