// Build step run by gmavenplus in generate-sources: unpacks the AAR dependencies, links the app's and
// their resources with Debian's aapt (R for the app and for each library package), puts each AAR's
// classes.jar on the class paths and writes Robolectric's com/android/tools/test_config.properties.
import org.apache.maven.artifact.handler.DefaultArtifactHandler
import java.util.zip.ZipFile

def base = project.basedir
def target = new File(project.build.directory)
def gen = new File(target, 'generated-sources/r')
def manifest = new File(base, 'src/main/AndroidManifest.xml')
def resDirs = [new File(base, 'src/main/res')]
def packages = []
def jarHandler = new DefaultArtifactHandler('jar')
jarHandler.addedToClasspath = true

project.artifacts.findAll { it.type == 'aar' }.each { aar ->
    def dir = new File(target, "aars/${aar.groupId}-${aar.artifactId}-${aar.version}")
    if (!dir.exists()) {
        def zip = new ZipFile(aar.file)
        zip.entries().each { entry ->
            def out = new File(dir, entry.name)
            if (entry.directory) {
                out.mkdirs()
            } else {
                out.parentFile.mkdirs()
                out.withOutputStream { it << zip.getInputStream(entry) }
            }
        }
        zip.close()
    }
    def res = new File(dir, 'res')
    if (res.directory) resDirs << res
    packages << (new File(dir, 'AndroidManifest.xml').text =~ /package="([^"]+)"/)[0][1]
    aar.file = new File(dir, 'classes.jar')
    aar.artifactHandler = jarHandler
}

gen.mkdirs()
def apk = new File(target, 'resources.ap_')
def command = ['aapt', 'package', '-f', '-m', '-J', gen.path, '-M', manifest.path]
resDirs.each { command += ['-S', it.path] }
command += ['--auto-add-overlay', '--extra-packages', packages.unique().join(':'),
            '-I', project.properties['framework.res'], '-F', apk.path]
if (new ProcessBuilder(command).inheritIO().start().waitFor() != 0) {
    throw new IllegalStateException('aapt failed: ' + command.join(' '))
}
project.addCompileSourceRoot(gen.path)
project.addCompileSourceRoot(new File(base, 'stubs').path)

def config = new File(project.build.testOutputDirectory, 'com/android/tools/test_config.properties')
config.parentFile.mkdirs()
config.text = """android_resource_apk=${apk.path}
android_merged_manifest=${manifest.path}
android_merged_assets=${new File(base, 'src/main/assets').path}
android_custom_package=${project.properties['app.package']}
"""
