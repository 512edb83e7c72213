/*
 * Holds a fixed array of four attribute ids: three framework attributes and one raw numeric id.
 */
package zalronor.liaotian.skill;

public final class AttrIds {
  public static final int[] ids = {
    android.R.attr.fadingEdgeLength,
    android.R.attr.divider,
    android.R.attr.requiresFadingEdge,
    2130903295,
  };
}
