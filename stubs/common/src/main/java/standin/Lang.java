// Stand-in for the game's language manager: the texts of every assets/*/lang/en_us.json on the
// class path.
package standin;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.File;
import java.io.IOException;
import java.nio.file.DirectoryStream;
import java.nio.file.FileSystem;
import java.nio.file.FileSystems;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.Map;

public final class Lang {
    private static Map<String, String> texts;

    private Lang() { }

    /** The text for a key, the key itself where no file has one. */
    public static synchronized String get(String key) {
        if (texts == null) {
            texts = new HashMap<>();
            for (String entry : System.getProperty("java.class.path").split(File.pathSeparator)) {
                read(Path.of(entry));
            }
        }
        return texts.getOrDefault(key, key);
    }

    private static void read(Path entry) {
        if (!Files.isDirectory(entry) && !entry.toString().endsWith(".jar")) return;
        try (FileSystem jar = Files.isDirectory(entry) ? null : FileSystems.newFileSystem(entry);
             DirectoryStream<Path> namespaces = Files.newDirectoryStream(
                     (jar == null ? entry : jar.getPath("/")).resolve("assets"), Files::isDirectory)) {
            for (Path namespace : namespaces) {
                Path file = namespace.resolve("lang/en_us.json");
                if (Files.exists(file)) {
                    texts.putAll(new Gson().fromJson(Files.readString(file), new TypeToken<Map<String, String>>() { }));
                }
            }
        } catch (IOException e) {
            // no assets folder in this entry
        }
    }
}
