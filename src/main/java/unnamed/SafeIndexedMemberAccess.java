package unnamed;

/** An expression node: safe indexed member access; visited by ExpressionVisitor. */
public class SafeIndexedMemberAccess {
}
