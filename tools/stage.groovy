// Runs first in phase initialize (see pom.xml). Copies src/main/java less the files listed in
// tools/excluded-sources.txt (one path under src/main/java a line, '#' starts a comment) to
// target/staged-src, the compile source root. -Dinclude.all=true copies every file.
// stubs/java, the stand-ins for outside code (see README), is added as a source root of its own.
import java.nio.file.Files
import java.nio.file.StandardCopyOption

def base = project.basedir
def src = new File(base, 'src/main/java')
def staged = new File(project.build.directory, 'staged-src')
def all = (session.userProperties.getProperty('include.all') ?: project.properties.getProperty('include.all', 'false')) == 'true'
def excluded = [] as Set
if (!all) {
    new File(base, 'tools/excluded-sources.txt').eachLine { l ->
        def p = l.replaceAll(/#.*/, '').trim()
        if (p) excluded << p
    }
}
staged.deleteDir()
int n = 0
src.eachFileRecurse(groovy.io.FileType.FILES) { f ->
    def rel = src.toPath().relativize(f.toPath()).toString().replace(File.separatorChar, '/' as char)
    if (rel in excluded) return
    def to = new File(staged, rel)
    to.parentFile.mkdirs()
    Files.copy(f.toPath(), to.toPath(), StandardCopyOption.REPLACE_EXISTING)
    n++
}
def stubs = new File(base, 'stubs/java')
if (stubs.isDirectory()) project.addCompileSourceRoot(stubs.path)
// stubs/server/java, the backend replacement, is a test source root: tests and the start run it.
def server = new File(base, 'stubs/server/java')
if (server.isDirectory()) project.addTestCompileSourceRoot(server.path)
log.info("[stage] ${n} files of src/main/java staged, ${excluded.size()} excluded${all ? ' (include.all)' : ''}")
