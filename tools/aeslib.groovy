// Runs in phase initialize (see pom.xml). Builds the libaeslib stand-in (stubs/aeslib/aeslib.c)
// for this machine with gcc into target/native, which surefire puts on java.library.path.
def src = new File(project.basedir, 'stubs/aeslib/aeslib.c')
def out = new File(project.build.directory, 'native/libaeslib.so')
if (out.exists() && out.lastModified() >= src.lastModified()) return
out.parentFile.mkdirs()
def jdk = new File(System.getProperty('java.home'))
def cmd = ['gcc', '-shared', '-fPIC', '-O2', "-I${jdk}/include", "-I${jdk}/include/linux", '-o', out.path, src.path]
def p = cmd.execute()
p.waitForProcessOutput(System.out, System.err)
if (p.exitValue() != 0) throw new IllegalStateException("gcc failed building ${out}")
log.info("[aeslib] built ${out}")
