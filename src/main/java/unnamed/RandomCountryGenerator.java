/*
 * Content generator that returns one Portuguese-language country name, picked at random from a
 * fixed list, on each call to getContent. TextTemplate creates it for the ${cn_pt} expression when
 * no range is given. It keeps no state between calls, because both the random source and the name
 * array are created inside getContent.
 */
package unnamed;

// ===============================================================================
//    PRODUCES A RANDOM COUNTRY NAME IN PORTUGUESE
// ===============================================================================
final class RandomCountryGenerator
implements ContentGenerator
{
   // ***********************************************************************
   //   Construct text generator of country names.
   // ***********************************************************************
   RandomCountryGenerator ( TextTemplate forTemplate ) {
   }


   // ***********************************************************************
   //   Returns a random country name.
   // ***********************************************************************
   @Override
   public final String getContent() {
      // A new Random with a default seed is made on every call, so no random state is shared
      // between calls or between instances.
      java.util.Random random = new java.util.Random();
      // Accented letters are written as Unicode escapes, which are plain ASCII, so the source does
      // not depend on the file's encoding. The array is rebuilt on each call. Adding or removing a
      // name changes the pool directly, because the index below is bounded by the array length and
      // not by a fixed count.
      String [] countries = new String[] { "Abec\u00e1sia", "Afeganist\u00e3o", "\u00c1frica do Sul",
                "Alb\u00e2nia", "Alemanha", "Andorra", "Angola", "Ant\u00edgua e Barbuda",
                "Ar\u00e1bia Saudita", "Arg\u00e9lia", "Argentina", "Arm\u00e9nia",
                "Austr\u00e1lia", "\u00c1ustria", "Azerbaij\u00e3o", "Bahamas", "Bahrein",
                "Bangladesh", "Barbados", "B\u00e9lgica", "Belize", "Benim", "Bielorr\u00fassia",
                "Bol\u00edvia", "B\u00f3snia e Herzegovina", "Botsuana", "Brasil", "Brunei",
                "Bulg\u00e1ria", "Burkina Faso", "Burundi", "But\u00e3o", "Cabo Verde",
                "Camar\u00f5es", "Camboja", "Canad\u00e1", "Cazaquist\u00e3o",
                "Rep\u00fablica Centro", "Chade", "Rep\u00fablica Checa", "Chile", "China", "Chipre",
                "Chipre do Norte", "Col\u00f4mbia", "Comores",
                "Rep\u00fablica Democr\u00e1tica do Congo", "Rep\u00fablica do Congo",
                "Coreia do Norte", "Coreia do Sul", "Costa do Marfim", "Costa Rica", "Cro\u00e1cia", "Cuba",
                "Dinamarca", "Djibuti", "Dominica", "Rep\u00fablica Dominicana", "El Salvador", "Egipto",
                "Emirados \u00c1rabes Unidos", "Equador", "Eritreia", "Eslov\u00e1quia",
                "Eslov\u00e9nia", "Espanha", "Estados Unidos", "Est\u00f3nia", "Eti\u00f3pia", "Fiji",
                "Filipinas", "Finl\u00e2ndia", "Fran\u00e7a", "Gab\u00e3o", "G\u00e2mbia",
                "Gana", "Ge\u00f3rgia", "Granada", "Gr\u00e9cia", "Guatemala", "Guiana", "Guin\u00e9",
                "Guin\u00e9", "Guin\u00e9 Equatorial", "Haiti", "Honduras", "Hungria", "I\u00e9men",
                "\u00cdndia", "Indon\u00e9sia", "Iraque", "Irlanda", "Isl\u00e2ndia", "Israel",
                "It\u00e1lia", "Jamaica", "Jap\u00e3o", "Jord\u00e2nia", "Kiribati", "Kosovo",
                "Kuwait", "Laos", "Lesoto", "Let\u00f3nia", "L\u00edbano", "Lib\u00e9ria",
                "L\u00edbia", "Liechtenstein", "Litu\u00e2nia", "Luxemburgo", "Maced\u00f3nia",
                "Madag\u00e1scar", "Mal\u00e1sia", "Malaui", "Maldivas", "Mali", "Malta", "Ilhas Marshall",
                "Marrocos", "Maur\u00edcia", "Maurit\u00e2nia", "M\u00e9xico", "Mianmar",
                "Micron\u00e9sia", "Mo\u00e7ambique", "Mold\u00e1via", "M\u00f3naco",
                "Mong\u00f3lia", "Montenegro", "Nagorno", "Nam\u00edbia", "Nauru", "Nepal",
                "Nicar\u00e1gua", "N\u00edger", "Nig\u00e9ria", "Noruega", "Nova Zel\u00e2ndia",
                "Om\u00e3", "Oss\u00e9tia do Sul", "Pa\u00edses Baixos", "Palau", "Palestina",
                "Panam\u00e1", "Papua", "Paquist\u00e3o", "Paraguai", "Peru", "Pol\u00f3nia",
                "Portugal", "Qatar", "Qu\u00e9nia", "Quirguist\u00e3o", "Reino Unido", "Rom\u00e9nia",
                "Ruanda", "R\u00fassia", "Ilhas Salom\u00e3o", "Saara Ocidental", "Samoa",
                "Santa L\u00facia", "S\u00e3o Crist\u00f3v\u00e3o e Neves",
                "S\u00e3o Marinho", "S\u00e3o Tom\u00e9 e Pr\u00edncipe",
                "S\u00e3o Vicente e Granadinas", "Seicheles", "Senegal", "Sri Lanca", "Serra Leoa",
                "S\u00e9rvia", "Singapura", "\u00edria", "Som\u00e1lia", "Somalil\u00e2ndia",
                "Suazil\u00e2ndia", "Sud\u00e3o", "Su\u00e9cia", "Su\u00ed\u00e7a",
                "Suriname", "Tail\u00e2ndia", "Taiwan", "Tajiquist\u00e3o", "Tanz\u00e2nia", "Timor",
                "Togo", "Tonga", "Transn\u00edstria", "Trindade e Tobago", "Tun\u00edsia",
                "Turquemenist\u00e3o", "Turquia", "Tuvalu", "Ucr\u00e2nia", "Uganda", "Uruguai",
                "Uzbequist\u00e3o", "Vanuatu", "Cidade do Vaticano", "Venezuela", "Vietname", "Z\u00e2mbia",
                "Zimbabu\u00e9" };
      // nextInt(countries.length) returns an index from 0 up to length - 1 with equal chance, so
      // each array slot is equally likely. With 10 entries, nextInt(10) gives 0 to 9 and never 10,
      // which keeps the access inside the array.
      return countries [ random.nextInt(countries.length) ];
   }
}
