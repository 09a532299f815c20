package unnamed;

import java.io.Serializable;

/** Value kinds, each with its default value. */
public enum xz {
  INT(0),
  LONG(0L),
  FLOAT(0F),
  DOUBLE(0D),
  BOOLEAN(Boolean.FALSE),
  STRING(""),
  BYTE_STRING(u6c9.ޟ),
  /**
   * ENUM and MESSAGE default to null; every other kind has a non-null default.
   */
  ENUM(null),
  MESSAGE(null);

  public final Object defaultValue;

  xz(Serializable defaultValue) {
    this.defaultValue = defaultValue;
  }

}
