/*
 * Holds a badge's settings as a Parcelable so they can be written to a Parcel and restored. Most
 * optional settings are boxed so that null can mean unset. writeToParcel writes every field in one
 * fixed order, and any reader must follow that order.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Locale;

// Badge parameters, stored in a Parcel.
public final class BadgeSavedState implements Parcelable {

  public static final Creator<BadgeSavedState> CREATOR = new SavedStateCreator(8);

  public Integer backgroundColor;

  public Integer badgeTextColor;

  public Integer borderColor;

  public Integer horizontalOffset;

  public Integer verticalOffset;

  public Integer horizontalOffsetWithText;

  public Integer verticalOffsetWithText;

  public int alpha;

  public String text;

  public int numberResId;

  public Integer contentDescriptionResId;

  public Integer contentDescriptionQuantityStrings;

  public int numberMaxCharacters;

  public int maxCharacterCount;

  public int maxBadgeCount;

  public CharSequence contentDescription;

  public CharSequence contentDescriptionNumberless;

  public Locale locale;

  public Integer badgeGravity;

  public Integer badgeFixedEdge;

  public Integer badgeWidth;

  public Integer badgeHeight;

  public Integer badgeRadius;

  public Integer badgeShadowRadius;

  public Integer badgeStrokeWidth;

  public Integer badgeMinWidth;

  public int horizontalPadding;

  public int verticalPadding;

  // Indicates whether the badge should be visible
  public Boolean visible;

  public Boolean autoVisible;

  /**
   * Default state: alpha is fully opaque (255), visible is on, and both paddings and maxBadgeCount
   * are -2. Every boxed field other than visible starts null.
   */
  public BadgeSavedState() {
    alpha = 255;
    horizontalPadding = -2;
    verticalPadding = -2;
    maxBadgeCount = -2;
    visible = Boolean.TRUE;
  }

  /**
   * Unlike the no-argument constructor, this leaves every field at its Java default: alpha 0,
   * visible null, and the paddings and maxBadgeCount 0. The argument is ignored.
   */
  public BadgeSavedState(int i) {}

  /**
   * No file descriptors are written, so no content flags are reported.
   */
  @Override
  public final int describeContents() {
    return 0;
  }

  /**
   * The write order is the wire format. numberResId goes first even though it is declared later,
   * and reordering or inserting a write shifts every later read. Boxed values use
   * writeSerializable so null survives the round trip. CharSequences are flattened with toString,
   * which drops any styling spans, and null stays null.
   */
  @Override
  public final void writeToParcel(Parcel dest, int flags) {
    dest.writeInt(numberResId);
    dest.writeSerializable(backgroundColor);
    dest.writeSerializable(badgeTextColor);
    dest.writeSerializable(borderColor);
    dest.writeSerializable(horizontalOffset);
    dest.writeSerializable(verticalOffset);
    dest.writeSerializable(horizontalOffsetWithText);
    dest.writeSerializable(verticalOffsetWithText);
    dest.writeInt(alpha);
    dest.writeString(text);
    dest.writeInt(horizontalPadding);
    dest.writeInt(verticalPadding);
    dest.writeInt(maxBadgeCount);
    dest.writeString(contentDescription != null ? contentDescription.toString() : null);
    dest.writeString(
        contentDescriptionNumberless != null ? contentDescriptionNumberless.toString() : null);
    dest.writeInt(numberMaxCharacters);
    dest.writeSerializable(contentDescriptionQuantityStrings);
    dest.writeSerializable(contentDescriptionResId);
    dest.writeSerializable(badgeGravity);
    dest.writeSerializable(badgeFixedEdge);
    dest.writeSerializable(badgeWidth);
    dest.writeSerializable(badgeHeight);
    dest.writeSerializable(badgeRadius);
    dest.writeSerializable(badgeMinWidth);
    dest.writeSerializable(badgeShadowRadius);
    dest.writeSerializable(badgeStrokeWidth);
    dest.writeSerializable(visible);
    dest.writeSerializable(locale);
    dest.writeSerializable(autoVisible);
  }
}
