/*
 * A no-argument action that forwards one teacher-header click to the controller's clickListener.
 * It always passes list type 1 and a null item, and the index fixed at construction becomes the
 * last argument.
 */
package app.home2;

import app.header.TeacherHeaderController;

public final class TeacherHeaderClickAction implements B5.a_2 {

    public final TeacherHeaderController controller;

    public final int index;

    public TeacherHeaderClickAction(TeacherHeaderController controller, int index) {
        this.index = index;
        this.controller = controller;
    }

    @Override
    public final Object a() {
        r5.l_2 unit = r5.l_2.a;
        int index = this.index;
        TeacherHeaderController controller = this.controller;
        switch (index) {
            case 0:
                w1.a_2.o(controller, "this$0");
                ((HomeFunctionClickListener) controller.clickListener).onFunctionClick(1, null, 0);
                break;
            case 1:
                w1.a_2.o(controller, "this$0");
                ((HomeFunctionClickListener) controller.clickListener).onFunctionClick(1, null, 1);
                break;
            case 2:
                w1.a_2.o(controller, "this$0");
                ((HomeFunctionClickListener) controller.clickListener).onFunctionClick(1, null, 2);
                break;
            default:
                w1.a_2.o(controller, "this$0");
                ((HomeFunctionClickListener) controller.clickListener).onFunctionClick(1, null, 3);
                break;
        }
        return unit;
    }
}
