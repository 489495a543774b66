#!/bin/bash
# The Android resource step of the Maven build (generate-sources), run from the project's root:
# unpacks the AARs that maven-dependency-plugin copied to target/aars (and target/test-aars), puts their classes
# on the compile (target/classes) or test (target/test-classes) classpath, links src/main/res with every AAR's
# res/ through aapt into target/resources.ap_ (the apk Robolectric loads) and writes R for the app, for each
# library package (tools/GenR.java) and for the module packages whose R the sources use.
set -euo pipefail
AAPT=${1:-aapt}
FRAMEWORK=${2:-/usr/share/android-framework-res/framework-res.apk}
T=target
APP=garvidor.companyapp.training
EXTRA="ir.welnevo.dictionarymodule in.nouri.dynamicsizeslib"

unpack() { # aar-file dest-dir classes-dir
  local aar=$1 dir=$2 classes=$3
  if [ ! -f "$dir/.done" ] || [ "$aar" -nt "$dir/.done" ]; then
    rm -rf "$dir"; mkdir -p "$dir"; unzip -qo "$aar" -d "$dir"
    if [ -d "$dir/res" ]; then
      # aapt v1 reads no aapt2-only syntax: <id name=...>, format= on android: attrs, forward @id/ references
      find "$dir/res" -name '*.xml' -path '*/values*' -exec perl -pi -e \
        's/<id name=/<item type="id" name=/g; s#(<item type="id" name="[^"]*")\s*/>#$1/>#g; s/(<attr name="android:[^"]*")\s+format="[^"]*"/$1/g; s/<attr format="[^"]*"\s+(name="android:)/<attr $1/g' {} +
      find "$dir/res" -name '*.xml' -path '*/layout*' -exec perl -pi -e 's/"\@id\//"\@+id\//g' {} +
    fi
    mkdir -p "$classes"
    for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
      if [ -f "$jar" ]; then unzip -qo "$jar" -d "$classes"; fi
    done
    rm -f "$classes/META-INF/MANIFEST.MF" "$classes/module-info.class"
    touch "$dir/.done"
  fi
}

mkdir -p $T/aar $T/classes $T/test-classes $T/generated-sources/r
for aar in $T/jetify-in/*.aar; do # support-library AARs: rewritten to AndroidX
  if [ ! -f "$T/aars/$(basename "$aar")" ] || [ "$aar" -nt "$T/aars/$(basename "$aar")" ]; then
    java -cp "$T/jetifier/*" tools/Jetify.java $T/jetify-in $T/aars
    break
  fi
done
RES_ARGS=(-S src/main/res -S stubs/res)
for aar in $T/aars/*.aar; do
  d=$T/aar/$(basename "$aar" .aar)
  unpack "$aar" "$d" $T/classes
  [ -d "$d/res" ] && RES_ARGS+=(-S "$d/res")
done
for aar in $T/test-aars/*.aar; do
  [ -e "$aar" ] || continue
  unpack "$aar" "$T/aar/$(basename "$aar" .aar)" $T/test-classes
done

ASSETS=()
[ -d src/main/assets ] && ASSETS=(-A src/main/assets)
"$AAPT" package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -I "$FRAMEWORK" "${RES_ARGS[@]}" \
  "${ASSETS[@]}" -J $T/generated-sources/r --output-text-symbols $T -F $T/resources.ap_

java tools/GenR.java $T/R.txt $T/generated-sources/r $APP $T/aar $EXTRA
# the first-commit copies of these library R classes stay out of the build (README), and the pom's excludes drop the
# generated ones with them: compile the generated ones here
R_OUT=()
for pkg in androidx/cardview androidx/lifecycle/runtime androidx/lifecycle/viewmodel/savedstate; do
  [ -f "$T/generated-sources/r/$pkg/R.java" ] && R_OUT+=("$T/generated-sources/r/$pkg/R.java")
done
[ ${#R_OUT[@]} -gt 0 ] && javac -nowarn --release 17 -d $T/classes "${R_OUT[@]}"

# the native library `datak` stand-in (stubs/native), its key parts from stubs/datak.properties
if [ -f stubs/native/datak.c ]; then
  mkdir -p $T/native
  DEFS=()
  while IFS='=' read -r k v; do
    if [[ $k =~ ^[a-z] ]]; then DEFS+=("-D${k^^}=\"$v\""); fi
  done < stubs/datak.properties
  JDK=$(dirname "$(dirname "$(readlink -f "$(command -v javac)")")")
  gcc -shared -fPIC -I"$JDK/include" -I"$JDK/include/linux" "${DEFS[@]}" -o $T/native/libdatak.so stubs/native/datak.c
fi
