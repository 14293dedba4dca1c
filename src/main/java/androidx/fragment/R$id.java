/*
 * Holds integer identifiers as public static fields, each set to a fixed numeric value when the
 * class loads.
 */
package androidx.fragment;

public final class R$id {

  /**
   * Do not call
   */
  private R$id() {
  }

  public static int fragment_container_view_tag = 2131362245;

  public static int special_effects_controller_view_tag = 2131362698;

  public static int visible_removing_fragment_view_tag = 2131363040;
}
