package zalronor.liaotian.skill;

public final class AttrIds {
  /**
   * The entries are in ascending numeric order.
   */
  public static final int[] ids = {
    16842976,
    16843049,
    16843685,
    2130903295,
  };
}
