/*
 * Plain mutable holder for an animation's start and end points, their tags and a duration.
 */
package unnamed;

public final class AnimationState {
   public float startX;
   public float startY;
   public Object startTag;
   public Object endTag;
   public float endX;
   public float endY;
   public float duration;
}
