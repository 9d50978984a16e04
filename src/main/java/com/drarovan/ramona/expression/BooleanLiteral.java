package com.drarovan.ramona.expression;

/** An expression node: boolean literal; visited by ExpressionVisitor. */
public class BooleanLiteral {
}
