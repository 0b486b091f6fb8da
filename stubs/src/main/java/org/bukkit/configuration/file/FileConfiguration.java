// Stand-in for the Bukkit API's FileConfiguration: flat keys read from YAML over a set of defaults, saved back as YAML.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.io.Writer;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.Map;

import org.yaml.snakeyaml.DumperOptions;
import org.yaml.snakeyaml.Yaml;

public class FileConfiguration {
	private final Map<String, Object> values = new LinkedHashMap<>();
	private final Map<String, Object> defaults = new LinkedHashMap<>();
	private boolean copyDefaults;

	public FileConfiguration(InputStream defaultsYaml, File file) {
		try (defaultsYaml) {
			defaults.putAll(new Yaml().<Map<String, Object>>load(defaultsYaml));
			if (file.isFile()) {
				try (InputStream in = Files.newInputStream(file.toPath())) {
					Map<String, Object> saved = new Yaml().load(in);
					if (saved != null) {
						values.putAll(saved);
					}
				}
			}
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	// Bukkit's options() object; here the configuration carries its one option itself
	public FileConfiguration options() {
		return this;
	}

	public FileConfiguration copyDefaults(boolean value) {
		copyDefaults = value;
		return this;
	}

	/**
	 * A dotted path is looked up here as one flat key, unlike Bukkit, which reads "a.b" as key b
	 * inside section a.
	 */
	public String getString(String path) {
		Object value = values.getOrDefault(path, defaults.get(path));
		return value == null ? null : value.toString();
	}

	public void save(File file) {
		if (copyDefaults) {
			defaults.forEach(values::putIfAbsent);
		}
		DumperOptions options = new DumperOptions();
		options.setDefaultFlowStyle(DumperOptions.FlowStyle.BLOCK);
		file.getParentFile().mkdirs();
		try (Writer out = Files.newBufferedWriter(file.toPath())) {
			new Yaml(options).dump(values, out);
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}
}
