/*
 * Pairs a field name with properties keyed by class. equals and hashCode use both parts, so two
 * descriptors with the same name but different properties are distinct. of(name) builds one with
 * an empty property map.
 */
package app.encoding;

import java.util.Collections;
import java.util.Map;

/** A named field with its properties. */
public final class FieldDescriptor {
  public final String name;
  public final Map<Class<?>, Object> properties;

  public FieldDescriptor(String name, Map<Class<?>, Object> properties) {
    this.name = name;
    this.properties = properties;
  }

  public static FieldDescriptor of(String name) {
    return new FieldDescriptor(name, Collections.emptyMap());
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof FieldDescriptor)) {
      return false;
    }
    FieldDescriptor that = (FieldDescriptor) o;

    return name.equals(that.name) && properties.equals(that.properties);
  }

  @Override
  public int hashCode() {
    // Combines the hashes as 31 * name + properties, covering the same two parts that equals
    // compares.
    return 31 * name.hashCode() + properties.hashCode();
  }

  @Override
  public String toString() {
    return "FieldDescriptor{"
        + "name="
        + name
        + ", properties="
        + properties.values()
        + "}";
  }
}
