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
      // A new Random is created on every call, so successive values are not drawn from a single
      // seeded sequence.
      java.util.Random random = new java.util.Random();
      String [] countries = new String[] { "Abec\u00c3\u00a1sia", "Afeganist\u00c3\u00a3o", "\u00c3\ufffdfrica do Sul",
                "Alb\u00c3\u00a2nia", "Alemanha", "Andorra", "Angola", "Ant\u00c3\u00adgua e Barbuda",
                "Ar\u00c3\u00a1bia Saudita", "Arg\u00c3\u00a9lia", "Argentina", "Arm\u00c3\u00a9nia",
                "Austr\u00c3\u00a1lia", "\u00c3\ufffdustria", "Azerbaij\u00c3\u00a3o", "Bahamas", "Bahrein",
                "Bangladesh", "Barbados", "B\u00c3\u00a9lgica", "Belize", "Benim", "Bielorr\u00c3\u00bassia",
                "Bol\u00c3\u00advia", "B\u00c3\u00b3snia e Herzegovina", "Botsuana", "Brasil", "Brunei",
                "Bulg\u00c3\u00a1ria", "Burkina Faso", "Burundi", "But\u00c3\u00a3o", "Cabo Verde",
                "Camar\u00c3\u00b5es", "Camboja", "Canad\u00c3\u00a1", "Cazaquist\u00c3\u00a3o",
                "Rep\u00c3\u00bablica Centro", "Chade", "Rep\u00c3\u00bablica Checa", "Chile", "China", "Chipre",
                "Chipre do Norte", "Col\u00c3\u00b4mbia", "Comores",
                "Rep\u00c3\u00bablica Democr\u00c3\u00a1tica do Congo", "Rep\u00c3\u00bablica do Congo",
                "Coreia do Norte", "Coreia do Sul", "Costa do Marfim", "Costa Rica", "Cro\u00c3\u00a1cia", "Cuba",
                "Dinamarca", "Djibuti", "Dominica", "Rep\u00c3\u00bablica Dominicana", "El Salvador", "Egipto",
                "Emirados \u00c3\ufffdrabes Unidos", "Equador", "Eritreia", "Eslov\u00c3\u00a1quia",
                "Eslov\u00c3\u00a9nia", "Espanha", "Estados Unidos", "Est\u00c3\u00b3nia", "Eti\u00c3\u00b3pia", "Fiji",
                "Filipinas", "Finl\u00c3\u00a2ndia", "Fran\u00c3\u00a7a", "Gab\u00c3\u00a3o", "G\u00c3\u00a2mbia",
                "Gana", "Ge\u00c3\u00b3rgia", "Granada", "Gr\u00c3\u00a9cia", "Guatemala", "Guiana", "Guin\u00c3\u00a9",
                "Guin\u00c3\u00a9", "Guin\u00c3\u00a9 Equatorial", "Haiti", "Honduras", "Hungria", "I\u00c3\u00a9men",
                "\u00c3\ufffdndia", "Indon\u00c3\u00a9sia", "Iraque", "Irlanda", "Isl\u00c3\u00a2ndia", "Israel",
                "It\u00c3\u00a1lia", "Jamaica", "Jap\u00c3\u00a3o", "Jord\u00c3\u00a2nia", "Kiribati", "Kosovo",
                "Kuwait", "Laos", "Lesoto", "Let\u00c3\u00b3nia", "L\u00c3\u00adbano", "Lib\u00c3\u00a9ria",
                "L\u00c3\u00adbia", "Liechtenstein", "Litu\u00c3\u00a2nia", "Luxemburgo", "Maced\u00c3\u00b3nia",
                "Madag\u00c3\u00a1scar", "Mal\u00c3\u00a1sia", "Malaui", "Maldivas", "Mali", "Malta", "Ilhas Marshall",
                "Marrocos", "Maur\u00c3\u00adcia", "Maurit\u00c3\u00a2nia", "M\u00c3\u00a9xico", "Mianmar",
                "Micron\u00c3\u00a9sia", "Mo\u00c3\u00a7ambique", "Mold\u00c3\u00a1via", "M\u00c3\u00b3naco",
                "Mong\u00c3\u00b3lia", "Montenegro", "Nagorno", "Nam\u00c3\u00adbia", "Nauru", "Nepal",
                "Nicar\u00c3\u00a1gua", "N\u00c3\u00adger", "Nig\u00c3\u00a9ria", "Noruega", "Nova Zel\u00c3\u00a2ndia",
                "Om\u00c3\u00a3", "Oss\u00c3\u00a9tia do Sul", "Pa\u00c3\u00adses Baixos", "Palau", "Palestina",
                "Panam\u00c3\u00a1", "Papua", "Paquist\u00c3\u00a3o", "Paraguai", "Peru", "Pol\u00c3\u00b3nia",
                "Portugal", "Qatar", "Qu\u00c3\u00a9nia", "Quirguist\u00c3\u00a3o", "Reino Unido", "Rom\u00c3\u00a9nia",
                "Ruanda", "R\u00c3\u00bassia", "Ilhas Salom\u00c3\u00a3o", "Saara Ocidental", "Samoa",
                "Santa L\u00c3\u00bacia", "S\u00c3\u00a3o Crist\u00c3\u00b3v\u00c3\u00a3o e Neves",
                "S\u00c3\u00a3o Marinho", "S\u00c3\u00a3o Tom\u00c3\u00a9 e Pr\u00c3\u00adncipe",
                "S\u00c3\u00a3o Vicente e Granadinas", "Seicheles", "Senegal", "Sri Lanca", "Serra Leoa",
                "S\u00c3\u00a9rvia", "Singapura", "\u00c3\u00adria", "Som\u00c3\u00a1lia", "Somalil\u00c3\u00a2ndia",
                "Suazil\u00c3\u00a2ndia", "Sud\u00c3\u00a3o", "Su\u00c3\u00a9cia", "Su\u00c3\u00ad\u00c3\u00a7a",
                "Suriname", "Tail\u00c3\u00a2ndia", "Taiwan", "Tajiquist\u00c3\u00a3o", "Tanz\u00c3\u00a2nia", "Timor",
                "Togo", "Tonga", "Transn\u00c3\u00adstria", "Trindade e Tobago", "Tun\u00c3\u00adsia",
                "Turquemenist\u00c3\u00a3o", "Turquia", "Tuvalu", "Ucr\u00c3\u00a2nia", "Uganda", "Uruguai",
                "Uzbequist\u00c3\u00a3o", "Vanuatu", "Cidade do Vaticano", "Venezuela", "Vietname", "Z\u00c3\u00a2mbia",
                "Zimbabu\u00c3\u00a9" };
      // nextInt draws from 0 to length-1, so every entry can be chosen and the index never goes
      // out of bounds.
      return countries [ random.nextInt(countries.length) ];
   }
}
