import com.android.tools.build.jetifier.core.config.ConfigParser;
import com.android.tools.build.jetifier.processor.FileMapping;
import com.android.tools.build.jetifier.processor.Processor;

import java.io.File;
import java.util.HashSet;
import java.util.Set;

/**
 * Rewrites AARs built against the old support library to AndroidX with Jetifier's default mapping (what the
 * Android Gradle plugin does with android.enableJetifier). Usage: java -cp JETIFIER_JARS Jetify.java IN_DIR OUT_DIR
 */
public class Jetify {
    public static void main(String[] args) {
        Set<FileMapping> files = new HashSet<>();
        File[] in = new File(args[0]).listFiles((dir, name) -> name.endsWith(".aar"));
        for (File aar : in) files.add(new FileMapping(aar, new File(args[1], aar.getName())));
        // forward mode, not rewriting the support library itself, fallback for types missing from the map
        Processor processor = Processor.Companion.createProcessor3(ConfigParser.INSTANCE.loadDefaultConfig(),
                false, false, true, false, false, null);
        processor.transform2(files, true, false);
    }
}
