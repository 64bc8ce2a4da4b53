#!/usr/bin/env bash
# Build step that pom.xml runs before compiling: puts the classes of the AARs that maven-dependency-plugin
# copied into target/aar-main and target/aar-test on the main and test class paths, then makes the R classes
# of the app and of every AAR, and the resource APK that Robolectric loads, with Debian's aapt.
set -e
cd target
res=(-S ../src/main/res) packages=()
for kind in main test; do
  out=classes; [ $kind = test ] && out=test-classes
  mkdir -p $out
  for aar in aar-$kind/*.aar; do
    x=aar-x/$kind-$(basename "$aar" .aar)
    rm -rf "$x"; mkdir -p "$x"; unzip -qo "$aar" -d "$x"
    for jar in "$x"/classes.jar "$x"/libs/*.jar; do [ -e "$jar" ] && unzip -qo "$jar" -d $out; done
    [ -n "$(ls -A "$x"/res 2>/dev/null)" ] || continue
    # Debian's aapt (API 29) reads neither <id name=".."/> in a library's values nor android:lStar.
    sed -i -e 's/<id name=/<item type="id" name=/' -e '/android:lStar/d' "$x"/res/values/*.xml 2>/dev/null || true
    res+=(-S "$x"/res)
    packages+=($(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$x"/AndroidManifest.xml))
  done
done
rm -rf r && mkdir r
aapt package -f -m --auto-add-overlay -M ../src/main/AndroidManifest.xml "${res[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk --extra-packages "$(IFS=:; echo "${packages[*]}")" \
  -J r -F app.apk
javac -nowarn -d classes $(find r -name R.java)
mkdir -p test-classes/com/android/tools
echo "android_resource_apk=$PWD/app.apk" > test-classes/com/android/tools/test_config.properties
