set -e
m=~/.m2/repository
mvn -q test-compile
unzip -p $m/androidx/test/monitor/*/monitor-*.aar classes.jar | (cd target/test-classes && jar x)
awk -F'[ ;]+' '/class [a-z]/{t=$6} /int /{print "com.renrania.books102207:" t "/" $5 "=" $7}' src/main/java/com/renrania/books102207/R.java > target/ids
aapt2 compile --dir src/main/res -o target/res.zip
aapt2 link -I $m/org/robolectric/android-all/14-robolectric-10818077/*.jar --manifest src/main/AndroidManifest.xml --stable-ids target/ids -o target/app.apk target/res.zip
mvn test "$@"
