import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

/**
 * Writes the R class of each library package with the ids aapt gave the linked app (what Gradle does for AARs).
 * Usage: java GenR.java APP_R_TXT OUT_DIR APP_PACKAGE AAR_DIR [FULL_PACKAGE...]
 * Each unpacked AAR under AAR_DIR with an R.txt gets an R for its manifest package holding the symbols of that
 * R.txt; each FULL_PACKAGE gets every symbol of the app (a module whose resources ship in the app).
 */
public class GenR {
    private static final Pattern LINE = Pattern.compile("(int(?:\\[\\])?) (\\w+) (\\w+) (.*)");
    private static final Pattern PACKAGE = Pattern.compile("package=\"([^\"]+)\"");

    public static void main(String[] args) throws IOException {
        Map<String, String[]> app = read(Path.of(args[0]));
        Path out = Path.of(args[1]);
        String appPackage = args[2];
        Map<String, Map<String, String[]>> packages = new TreeMap<>();
        try (Stream<Path> dirs = Files.list(Path.of(args[3]))) {
            for (Path dir : (Iterable<Path>) dirs.sorted()::iterator) {
                Path rTxt = dir.resolve("R.txt");
                Path manifest = dir.resolve("AndroidManifest.xml");
                if (!Files.isRegularFile(rTxt) || !Files.isRegularFile(manifest)) continue;
                Matcher m = PACKAGE.matcher(Files.readString(manifest));
                if (!m.find() || m.group(1).equals(appPackage)) continue;
                Map<String, String[]> symbols = packages.computeIfAbsent(m.group(1), k -> new TreeMap<>());
                for (String key : read(rTxt).keySet()) {
                    String[] entry = app.get(key);
                    if (entry != null) symbols.put(key, entry);
                }
            }
        }
        for (int i = 4; i < args.length; i++) packages.put(args[i], app);
        for (Map.Entry<String, Map<String, String[]>> p : packages.entrySet()) {
            if (!p.getValue().isEmpty()) write(out, p.getKey(), p.getValue());
        }
    }

    /** "type name" to {javaType, type, name, value}, in file order. */
    private static Map<String, String[]> read(Path file) throws IOException {
        Map<String, String[]> symbols = new LinkedHashMap<>();
        for (String line : Files.readAllLines(file)) {
            Matcher m = LINE.matcher(line.trim());
            if (m.matches()) symbols.put(m.group(2) + " " + m.group(3),
                    new String[]{m.group(1), m.group(2), m.group(3), m.group(4)});
        }
        return symbols;
    }

    private static void write(Path out, String pkg, Map<String, String[]> symbols) throws IOException {
        Map<String, List<String[]>> byType = new TreeMap<>();
        for (String[] s : symbols.values()) byType.computeIfAbsent(s[1], k -> new ArrayList<>()).add(s);
        StringBuilder b = new StringBuilder("package ").append(pkg).append(";\n\npublic final class R {\n");
        for (Map.Entry<String, List<String[]>> t : byType.entrySet()) {
            b.append("  public static final class ").append(t.getKey()).append(" {\n");
            for (String[] s : t.getValue()) {
                b.append("    public static final ").append(s[0]).append(' ').append(s[2]).append(" = ")
                        .append(s[3]).append(";\n");
            }
            b.append("  }\n");
        }
        b.append("}\n");
        Path file = out.resolve(pkg.replace('.', '/')).resolve("R.java");
        Files.createDirectories(file.getParent());
        Files.writeString(file, b);
    }
}
