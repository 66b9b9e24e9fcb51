// Runs after aars.groovy (phase initialize). The first commit's R.java files hold the resource ids
// that the code uses; src/main/res/values/public.xml pins each resource to its number. This check
// fails the build when a resource in the compiled table (target/resources.ap_) has another number
// than its R.java field, for the types that aapt v1 can pin (see shared build notes).
def base = project.basedir
def rFiles = ['vallelio/app/cone/R.java', 'com/ex/videosdk/R.java'].collect { new File(base, 'src/main/java/' + it) }
def pinned = ['color', 'drawable', 'id', 'layout', 'mipmap', 'string', 'style'] as Set
def expected = [:]
rFiles.each { f ->
    def type = null
    f.eachLine { l ->
        def c = (l =~ /public static final class (\w+)/)
        if (c.find()) { type = c.group(1); return }
        def m = (l =~ /public static (?:final )?int (\w+)\s*=\s*(\d+)\s*;/)
        if (m.find() && type in pinned) expected["${type}/${m.group(1)}"] = Integer.parseInt(m.group(2))
    }
}
def apk = new File(project.build.directory, 'resources.ap_')
def proc = new ProcessBuilder(project.properties.getProperty('aapt.executable', 'aapt'), 'dump', 'resources', apk.path)
        .redirectErrorStream(true).start()
def actual = [:]
proc.inputStream.eachLine { l ->
    def m = (l =~ /^\s*spec resource 0x([0-9a-f]{8}) [\w.]+:(\w+)\/(\w+):/)
    if (m.find()) actual["${m.group(2)}/${m.group(3)}"] = Integer.parseUnsignedInt(m.group(1), 16)
}
proc.waitFor()
def wrong = expected.findAll { k, v -> actual.containsKey(k) && actual[k] != v }
if (wrong) {
    wrong.take(40).each { k, v -> log.error(String.format('[ids] %s is 0x%08x in the table, 0x%08x in R.java', k, actual[k], v)) }
    throw new RuntimeException("${wrong.size()} resource ids differ from R.java: pin them in src/main/res/values/public.xml")
}
log.info("[ids] ${expected.count { k, v -> actual.containsKey(k) }} of ${expected.size()} R.java resources are in the table, all at their numbers")
