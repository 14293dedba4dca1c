package binding;

/** A view binding (c2.a_2) that screens typed by Binding take as their binding type. */
public interface Binding extends c2.a_2 {
}
