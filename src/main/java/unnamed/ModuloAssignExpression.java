package unnamed;

/** An expression node: modulo assign expression; visited by ExpressionVisitor. */
public class ModuloAssignExpression {
}
