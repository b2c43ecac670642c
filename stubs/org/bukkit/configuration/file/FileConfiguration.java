// Bukkit API stand-in.
package org.bukkit.configuration.file;

import dev.dejvokep.boostedyaml.YamlDocument;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;

public class FileConfiguration extends YamlDocument {
    public FileConfiguration(File file, InputStream defaults) throws IOException {
        super(file, defaults);
    }

    @Override
    public void set(String path, Object value) {
        if (value == null) remove(path);
        else super.set(path, value);
    }
}
