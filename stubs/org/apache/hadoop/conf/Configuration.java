// Stand-in: settings kept by name.
package org.apache.hadoop.conf;

import java.util.Properties;

public class Configuration {

  private final Properties props = new Properties();

  public void set(String name, String value) {
    props.setProperty(name, value);
  }

  public String get(String name) {
    // Returns the stored string or null, unlike Hadoop, which expands ${...} references and reads
    // default resources.
    return props.getProperty(name);
  }

  public void setBoolean(String name, boolean value) {
    set(name, Boolean.toString(value));
  }
}
