package com.drarovan.ramona.expression;

/** An expression node: null literal; visited by ExpressionVisitor. */
public class NullLiteral {
}
