package com.drarovan.ramona.expression;

/** An expression node: map literal; visited by ExpressionVisitor. */
public class MapLiteral {
}
