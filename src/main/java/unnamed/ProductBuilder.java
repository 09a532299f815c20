/*
 * Mutable builder whose build checks its two fields before creating a ProductQuery from itself.
 */
package unnamed;

/**
 * 使用建造者模式构造ProductQuery实例
 */
public final class ProductBuilder {
   
       public String productId;

   public String productType;

   public ProductQuery build() {
      // Checks run in this order: a "first_party" type is refused first, then a null id, then a
      // null type.
      if ("first_party".equals(this.productType)) {
         throw new IllegalArgumentException("Serialized doc id must be provided for first party products.");
      } else if (this.productId == null) {
         throw new IllegalArgumentException("Product id must be provided.");
      } else if (this.productType == null) {
         throw new IllegalArgumentException("Product type must be provided.");
      } else {
         return new ProductQuery(this );
      }
   }

}
